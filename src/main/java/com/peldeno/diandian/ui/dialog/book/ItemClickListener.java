/*
 * Handles a tap on a book row: it closes the dialog, then either opens the purchase dialog for a
 * VIP-only book when the user has no active VIP status, or hands the book to the select callback.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;

import session.UserSession;

public class ItemClickListener implements OnItemClickListener {

    private final DialogBookList dialog;

    public ItemClickListener(DialogBookList dialog) {
        this.dialog = dialog;
    }

    // 选择不同书籍
    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BookBean bookBean = DialogBookList.getAdapter(dialog).getItem(position);

        dialog.dismiss();

        // The early return means the select callback never receives a VIP book the user cannot
        // open.
        if (bookBean.getIs_vip() == 1 && !UserSession.isVipActive()) {
            BuyVipDialog.show(dialog.getContext(), 14);
            return;
        }

        if (dialog.selectCallback != null) {
            dialog.selectCallback.accept(bookBean);
        }
    }
}
