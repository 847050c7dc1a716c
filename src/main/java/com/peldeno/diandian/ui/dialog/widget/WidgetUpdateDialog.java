/*
 * Shows a centered popup with a live preview of one widget and delete, edit and install buttons.
 * The constructor inflates the layout, binds the bean, and then sets gravity and width. bindWidget
 * fills the preview through WidgetManager and attaches the three button listeners, which reach
 * back into this popup's activity, listener and dismiss(). The caller supplies the delete and
 * install actions through setListener.
 */
package com.peldeno.diandian.ui.dialog.widget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import app.util.WidgetManager;
import app.util.ScreenUtils2;

public class WidgetUpdateDialog extends BasePopupWindow {

    public interface UpdateListener {
        void onDelete();

        void onInstall();
    }

    /**
     * Used to inflate the preview, and by the edit listener to start the settings screen.
     */
    public final AppCompatActivity activity;

    public TextView btnEdit;

    public TextView btnDelete;

    public TextView btnInstall;

    /**
     * Null until setListener is called. The delete and install listeners check it before calling
     * it.
     */
    public UpdateListener listener;

    public FrameLayout frameLayout;

    public WidgetUpdateDialog(AppCompatActivity activity, WidgetMineApi.Bean bean) {
        super(activity, 0, 0, 0);

        this.activity = activity;
        initViews(bean);

        setPopupGravity(Gravity.CENTER);
        int screenWidth = ScreenUtils2.getScreenWidth(activity);
        // A 1080-pixel-wide screen gives 972. The cast drops any fraction, so 1081 also gives 972
        // rather than 972.9.
        int px = (int) (screenWidth * 0.9);
        setWidth(px);
    }

    public static UpdateListener getListener(WidgetUpdateDialog dialog) {
        return dialog.listener;
    }

    public static AppCompatActivity getActivity(WidgetUpdateDialog dialog) {
        return dialog.activity;
    }

    public final void initViews(WidgetMineApi.Bean bean) {

        // This must run before the findViewById calls below, which look inside this content view.
        setContentView(R.layout.dialog_edit_widget);

        btnDelete = findViewById(R.id.btn_delete);
        btnEdit =  findViewById(R.id.btn_edit);
        btnInstall = findViewById(R.id.btn_install);

        // Both touch areas run dismiss(), the same call the buttons use.
        findViewById(R.id.view_touch_top).setOnClickListener(view -> onTopTouch(view));
        findViewById(R.id.view_touch_bottom).setOnClickListener(view -> onBottomTouch(view));

        bindWidget(bean);
    }

    public void bindWidget(WidgetMineApi.Bean bean) {

        // INVISIBLE keeps the edit button's space, so the other buttons do not shift when it is
        // hidden.
        if (bean.getSizeType() == 3) {
            btnEdit.setVisibility(View.INVISIBLE);
        }

        frameLayout = findViewById(R.id.frameLayout);
        // Clears an earlier preview, so that binding again shows one preview rather than two
        // stacked.
        if (frameLayout.getChildCount() != 0) {
            frameLayout.removeAllViews();
        }
        int layoutId = WidgetManager.getInstance().getLayoutId(bean.getTag());
        // attachToRoot is false, so frameLayout only supplies the layout params and addView below
        // attaches the view once.
        View view = LayoutInflater.from(this.activity).inflate(layoutId, frameLayout, false);
        frameLayout.addView(view);
        // Runs after the preview is attached, since updateWidgetView is given frameLayout rather
        // than the inflated view.
        renderWidgetPreview(bean);

        // New listeners replace any set by an earlier bind, and the edit listener keeps this bean.
        btnDelete.setOnClickListener(new PrimaryClickListener(this));
        btnEdit.setOnClickListener(new EditClickListener(this, bean));
        btnInstall.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Runs dismiss(true), then stops the view timers that WidgetManager holds. Every close path in this
     * file comes through here.
     */
    @Override
    public void dismiss() {
        dismiss(true);
        WidgetManager.getInstance().cancelViewTimers();
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();

    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        // Closing slides the popup down out of view.
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    private void onTopTouch(View view) {
        dismiss();
    }

    private void onBottomTouch(View view) {
        dismiss();
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public final void renderWidgetPreview(WidgetMineApi.Bean bean) {
        // Needs frameLayout, which bindWidget assigns before calling this.
        WidgetManager.getInstance().updateWidgetView(getContext(), this.frameLayout , bean);
    }


}
