/*
 * Binds each account book to a card showing its title and icon. The selection flag is applied to
 * both the background and the check view. The check view's image switches to a lock when the book
 * is VIP-only and the current session has no active VIP.
 */
package com.peldeno.diandian.ui.adapter.book;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BookBean;

import session.UserSession;
import app.util.ImageLoader;

public class BookAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public BookAdapter() {
        super(R.layout.item_book);
        // Lets the edit icon report its own click, separate from a tap on the whole card.
        addChildClickViewIds(R.id.ivBookEdit);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BookBean billBookBean) {
        baseViewHolder.setText(R.id.ivBookTitle, billBookBean.getTitle());
        ImageLoader.loadPlain(getContext(), billBookBean.getIcon(), baseViewHolder.getView(R.id.ivBookIcon));
        ImageView ivBookBg = baseViewHolder.getView(R.id.ivBookBg);
        ivBookBg.setSelected(billBookBean.isSelected());

        ImageView ivChecked = baseViewHolder.getView(R.id.ivChecked);
        ivChecked.setSelected(billBookBean.isSelected());
        // The lock shows only when is_vip is 1 and the session's VIP is inactive; otherwise the
        // selector drawable shows the selection state.
        ivChecked.setImageResource(billBookBean.getIs_vip() == 1 && !UserSession.isVipActive() ? R.drawable.ic_book_lock : R.drawable.check_book_selector);
    }
}
