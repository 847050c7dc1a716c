/*
 * Bottom payment popup that lets the user pick which of the given dresses to pay for and hands the
 * chosen group to a callback. Every item starts selected. Whenever the adapter reports a change,
 * refreshTotals rebuilds a DressGroup from the selected items, stores it in selection and writes
 * its title and two currency sums to the labels. The pay button's listener reads that stored
 * selection and the callback, so setCallback must be called before the tap for anything to happen.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import annotation.SingleClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.ui.adapter.dress.DressPayAdapter;

import app.dress.model.DressGroup;
import app.util.CommonHelper;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class DressPayDialog extends BasePopupWindow {

    /**
     * Holds the last group built by refreshTotals and is replaced on every adapter change.
     */
    public DressGroup selection;
    public Utils.Consumer<DressGroup> callback;

    public DressPayDialog(Context context, List<UserDressBean> data) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_dress_pay);
        setPopupGravity(Gravity.BOTTOM);

        // Selection flags are set on the list returned by deepCopy, and the adapter and the totals
        // both work on that same list.
        List<UserDressBean> copyData = CommonHelper.deepCopy(data);
        for (UserDressBean item : copyData) {
            item.setSelected(true);
        }

        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        TextView totalView = findViewById(R.id.tvTotal);
        TextView fishNumView = findViewById(R.id.tvPayFishNum);
        TextView fishProNumView = findViewById(R.id.tvPayFishProNum);
        RecyclerView listView = findViewById(R.id.rvDressPayList);

        DressPayAdapter adapter = new DressPayAdapter();
        listView.setAdapter(adapter);
        adapter.setList(copyData);
        adapter.callback = () -> refreshTotals(copyData, totalView, fishNumView,
                fishProNumView);
        // Runs once before any tap, so selection is already built when the pay listener first
        // reads it.
        refreshTotals(copyData, totalView, fishNumView, fishProNumView);
        findViewById(R.id.ivPay).setOnClickListener(new PayClickListener(this));
    }

    /** Quick repeated clicks are filtered by SingleClickAspect. */
    public static class PayClickListener implements View.OnClickListener {

        public final DressPayDialog payDialog;

        public PayClickListener(DressPayDialog context) {
            this.payDialog = context;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Without a selection or a callback, the tap does nothing and dismiss() is not called.
            if (payDialog.selection == null) {
                return;
            }

            if (payDialog.callback == null) {
                return;
            }

            // An empty group means the user deselected every item, and the toast asks for at least
            // one dress.
            if (payDialog.selection.getDresses().isEmpty()) {
                ToastUtils.showShort("请至少选择一样装扮");
                return;
            }
            // dismiss() runs before the callback receives the selection.
            payDialog.dismiss();
            payDialog.callback.accept(payDialog.selection);
        }
    }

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

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void refreshTotals(List<UserDressBean> data, TextView totalView, TextView fishNumView,
                               TextView fishProNumView) {
        DressGroup selection = buildSelection(data);
        this.selection = selection;
        totalView.setText(selection.getTitle());
        // pages holds the currency sum and count holds the currency_pro sum, matching the two fish
        // labels.
        fishNumView.setText(String.valueOf(selection.getPages()));
        fishProNumView.setText(String.valueOf(selection.getCount()));
    }

    /**
     * Items with is_unlock == 1 still count in the title and in dresses but add nothing to the
     * sums. For three selected items with currencies 5, 8 and 10 (the last one unlocked) and
     * currency_pro 1, 2 and 4, the title is "（3）", pages is 13 and count is 3.
     */
    public final DressGroup buildSelection(List<UserDressBean> data) {
        DressGroup group = new DressGroup();
        List<UserDressBean> selections = data.stream().filter(UserDressBean::isSelected).collect(Collectors.toList());
        group.title = String.format(Locale.getDefault(), "（%d）", selections.size());
        int pages = 0;
        int count = 0;
        for (UserDressBean item : selections) {
            if (item.getIs_unlock() == 1) {
                continue;
            }
            pages += item.getCurrency();
            count += item.getCurrency_pro();
        }
        group.pages = pages;
        group.count = count;
        group.dresses = selections;
        return group;
    }

    public void setCallback(Utils.Consumer<DressGroup> callback) {
        this.callback = callback;
    }
}
