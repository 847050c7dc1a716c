/*
 * Shows a popup anchored at the bottom for picking one currency from the list that CurrencyManager
 * holds, with a default currency preselected by code. The constructor calls initCurrencies, which
 * finds the default's position, marks it selected on the copied items and wires row clicks that
 * move the selected flag. The confirm button closes the popup and passes the currently selected
 * item to the listener set through setOnCurrencySelectedListener, but only when the list is not
 * empty.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotation.SingleClick;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BillCurrencyBean;
import com.peldeno.diandian.ui.adapter.book.BillCurrencyAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import app.util.CommonHelper;

import currency.CurrencyManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class DialogBaseCurrency extends BasePopupWindow {

    public final BillCurrencyAdapter adapter = new BillCurrencyAdapter();

    /**
     * Index into the adapter's list of the highlighted currency. It stays 0 when no currencies are
     * available.
     */
    public int selectedIndex = 0;

    public Utils.Consumer<BillCurrencyBean> selectListener;

    public DialogBaseCurrency(Context context, BillCurrencyBean default_) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_base_currency);
        ///底部弹出
        setPopupGravity(Gravity.BOTTOM);

        // Runs before the buttons are wired. When no currencies exist it returns early, without
        // filling the list or setting item clicks.
        initCurrencies(default_);

        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        findViewById(R.id.ivConfirm).setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        dismiss();
        // The empty check is needed because initCurrencies leaves the adapter empty when the
        // manager has no currencies, and getItem(0) would then fail.
        if (selectListener != null && !adapter.getData().isEmpty()) {
            selectListener.accept(adapter.getItem(selectedIndex));
        }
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
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    /**
     * Compares by code only, using StringUtils.equals. Neither argument may itself be null.
     */
    public static boolean isSameCode(BillCurrencyBean left, BillCurrencyBean right) {
        return StringUtils.equals(left.getCode(), right.getCode());
    }

    public final void initCurrencies(BillCurrencyBean default_) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvBaseCurrency);
        recyclerView.setAdapter(adapter);
        List<BillCurrencyBean> currencies = CurrencyManager.getInstance().getCurrencies();
        if (currencies.isEmpty()) {
            return;
        }

        // Takes the position of the first currency whose code matches default_; for example, a
        // match on the third entry gives 2. With no match, the first entry at index 0 is
        // preselected. default_ must be non-null here.
        selectedIndex = currencies
                .stream()
                .filter(currency -> isSameCode(default_, currency))
                .map(currencies::indexOf)
                .findFirst()
                .orElse(0);
        // Selection flags are set on the items returned by CommonHelper.deepCopy, not on the list
        // taken from CurrencyManager.
        List<BillCurrencyBean> items = CommonHelper.deepCopy(currencies);
        items.get(selectedIndex).setSelected(true);
        adapter.setList(items);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // There is no same-position check here. Tapping the selected row clears and then
                // sets the same flag, which leaves it in the same state.
                DialogBaseCurrency.this.adapter.getItem(selectedIndex).setSelected(false);
                DialogBaseCurrency.this.adapter.notifyItemChanged(selectedIndex);
                selectedIndex = position;
                DialogBaseCurrency.this.adapter.getItem(selectedIndex).setSelected(true);
                DialogBaseCurrency.this.adapter.notifyItemChanged(selectedIndex);
            }
        });
    }

    public void setOnCurrencySelectedListener(Utils.Consumer<BillCurrencyBean> listener) {
        selectListener = listener;
    }
}
