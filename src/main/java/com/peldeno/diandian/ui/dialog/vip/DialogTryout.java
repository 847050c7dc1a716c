/*
 * Shows a bottom-anchored popup that slides in from and out to the bottom edge, with a VIP item's
 * agreement text, a title, a step list and a pay button. The constructor stores the item and then
 * builds the views. initViews inflates the layout, finds the views and builds the auto-renew
 * notice with a clickable link that opens a web page. It then hands the dialog to the close and
 * pay listeners and binds the item's data. Those listeners work through the public view fields and
 * the tryoutAvailable flag, and the pay listener calls the registered TryoutListener on
 * confirmation.
 */
package com.peldeno.diandian.ui.dialog.vip;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.adapter.user.TryoutAdapter;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import app.util.WebUrls;

public class DialogTryout extends BasePopupWindow {

    /**
     * May stay null, so PayClickListener checks it before calling onConfirm.
     */
    public TryoutListener tryoutListener;
    public final TryoutAdapter adapter = new TryoutAdapter();
    public final VipPackageApi.VipItemData vipItem;

    /**
     * True means the next pay click shows the rules stage rather than confirming; PayClickListener
     * clears it and DismissClickListener sets it back.
     */
    public boolean tryoutAvailable = true;
    public TextView agreementView;
    public TextView titleView;
    public RecyclerView stepList;
    public TextView payButton;


    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    public DialogTryout(Context context, VipPackageApi.VipItemData vipItem) {
        super(context, 0, 0, 0);
        // Assigned before initViews because bindData, called at its end, reads it.
        this.vipItem = vipItem;

        initViews();
    }

    public final void initViews() {
        // The content view must be set before any findViewById call below can find these views.
        setContentView(R.layout.dialog_tryout);
        setPopupGravity(Gravity.BOTTOM);
        agreementView = findViewById(R.id.tv_agreement);
        titleView = findViewById(R.id.tv_title);
        stepList = findViewById(R.id.rv_step);
        payButton = findViewById(R.id.btn_pay);
        TextView autoRenewView = findViewById(R.id.tv_auto_tips);

        SpanUtils spanBuilder = SpanUtils.with(autoRenewView)
                .append("开启试用即同意")
                .append("《自动续费协议》");
        // makes the agreement text clickable
        spanBuilder.setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E16BCC"));
                // Clearing the background keeps the link from being drawn on a highlight colour.
                ds.bgColor = Color.TRANSPARENT;
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), getContext().getString(R.string.user_vip_auto_agreement), WebUrls.getInstance().getAuthUrl());
            }
        });
        spanBuilder.setBold();
        spanBuilder.append("，开通后到期前24小时内发起续费，可随时取消")
                .create();

        findViewById(R.id.iv_close).setOnClickListener(new DismissClickListener(this));
        // The notice view is passed along because the pay listener makes it visible in the rules
        // stage.
        payButton.setOnClickListener(new PayClickListener(this, autoRenewView));

        // Runs last because it fills views that are found above.
        bindData();
    }

    public void setTryoutListener(TryoutListener listener) {
        this.tryoutListener = listener;
    }

    public void bindData() {
        // A null item leaves the views as the layout defines them, with no adapter attached to the
        // step list.
        if (vipItem == null) {
            return;
        }

        agreementView.setText(vipItem.getAgreementContent());
        // Lets long agreement text scroll inside its own TextView.
        agreementView.setMovementMethod(ScrollingMovementMethod.getInstance());

        titleView.setText("自动续费服务协议");

        stepList.setAdapter(adapter);
        adapter.setList(vipItem.getAgreementStepArr());
    }

    public interface TryoutListener {
        /**
         * Called once the dialog has been dismissed after the second pay click.
         */
        void onConfirm();
    }
}
