/*
 * Shows a popup anchored at the bottom that lists days 1 to 31, keeps one day highlighted and
 * reports the chosen day when confirmed. The constructor turns the given day into a zero-based
 * index and builds the list in initDays. Row clicks move the highlight by switching enabled flags
 * on the adapter's items. The confirm button closes the popup and sends the selected item's count
 * to the listener registered through setOnDateSelectedListener.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.adapter.book.BookDateAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import state.StateHolder;

public class BookDateDialog extends BasePopupWindow {

    public final BookDateAdapter adapter = new BookDateAdapter();

    /**
     * Zero-based position of the highlighted day. It is the day number minus one, so day 15 sits
     * at index 14.
     */
    public int selectedIndex;

    public Utils.Consumer<Integer> selectListener;


    public BookDateDialog(Context context, int day) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_book_date);
        ///底部弹出
        setPopupGravity(Gravity.BOTTOM);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        findViewById(R.id.ivConfirm).setOnClickListener(this::onConfirmClick);

        // day must be 1 to 31. initDays reads items.get(selectedIndex), so a day of 0 or 32 would
        // throw an IndexOutOfBoundsException while the dialog is being built.
        selectedIndex = day - 1;
        initDays();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The popup is dismissed first. If no listener has been set, the choice is simply dropped.
     */
    private void onConfirmClick(View v) {
        dismiss();
        if (selectListener != null) {
            selectListener.accept(adapter.getItem(selectedIndex).getCount());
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

    public final void initDays() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvBookDate);
        recyclerView.setAdapter(adapter);
        List<StateHolder> items = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            items.add(new StateHolder(i + 1));
        }
        // The enabled flag marks the highlighted row, and only the starting day gets it here.
        items.get(selectedIndex).setEnabled(true);
        adapter.setList(items);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the row that is already highlighted returns early instead of clearing
                // and resetting the same flag.
                if (selectedIndex == position) {
                    return;
                }

                // The old row is cleared and redrawn before selectedIndex moves. Otherwise its
                // highlight would stay on screen alongside the new one.
                BookDateDialog.this.adapter.getItem(selectedIndex).setEnabled(false);
                BookDateDialog.this.adapter.notifyItemChanged(selectedIndex);
                selectedIndex = position;
                BookDateDialog.this.adapter.getItem(selectedIndex).setEnabled(true);
                BookDateDialog.this.adapter.notifyItemChanged(selectedIndex);
            }
        });
    }

    public void setOnDateSelectedListener(Utils.Consumer<Integer> listener) {
        selectListener = listener;
    }
}
