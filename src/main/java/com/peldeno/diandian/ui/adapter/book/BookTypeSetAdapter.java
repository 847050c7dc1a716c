/*
 * Lists bill types by title only and supports drag reordering through the adapter library's
 * draggable module.
 */
package com.peldeno.diandian.ui.adapter.book;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BillTypeBean;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;

public class BookTypeSetAdapter extends BaseQuickAdapter<BillTypeBean, BaseViewHolder> implements DraggableModule {

    public BookTypeSetAdapter() {
        super(R.layout.item_bill_type_set);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BillTypeBean typeBean) {
        baseViewHolder.setText(R.id.tvTypeTitle, typeBean.getTitle());
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Ignores the passed adapter and builds the module around this instance, so drag changes
        // reorder this adapter's own data list.
        return new BaseDraggableModule(this);
    }
}
