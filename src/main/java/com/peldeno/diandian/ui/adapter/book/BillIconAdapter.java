/*
 * Binds each bill icon entry to one grid cell. The entry's selection flag drives the background's
 * selected state, and the remote icon is loaded into the foreground view.
 */
package com.peldeno.diandian.ui.adapter.book;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BillIconBean;

import app.util.ImageLoader;

public class BillIconAdapter extends BaseQuickAdapter<BillIconBean, BaseViewHolder> {

    public BillIconAdapter() {
        super(R.layout.item_bill_type_icon);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BillIconBean billIconBean) {
        ImageView view = baseViewHolder.getView(R.id.bgTypeIcon);
        // The selected state lets the background's drawable switch its look, so no other view
        // state is needed to show which icon is chosen.
        view.setSelected(billIconBean.isSelected());
        ImageLoader.loadPlain(getContext(), billIconBean.getIcon(), baseViewHolder.getView(R.id.ivTypeIcon));
    }
}
