/*
 * Handles taps on child views inside a book row; only the edit icon acts, passing that row's book
 * to the edit callback when one is set and then closing the dialog.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BookBean;

public class ItemChildClickListener implements OnItemChildClickListener {

    private final DialogBookList dialog;

    public ItemChildClickListener(DialogBookList dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The book is fetched before the id check, so taps on other child views look it up but do
        // nothing with it.
        BookBean bookBean = DialogBookList.getAdapter(dialog).getItem(position);

        int id = view.getId();
        // 点击书本编辑按钮
        if (id == R.id.ivBookEdit) {
            if (dialog.editCallback != null) {
                dialog.editCallback.accept(bookBean);
            }
            // Here the callback runs before dismiss(), the reverse of the add and select paths.
            dialog.dismiss();
        }
    }
}
