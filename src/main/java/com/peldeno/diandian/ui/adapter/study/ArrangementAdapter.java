/*
 * Shows each ArrangementBean as one TextView whose text is the title and whose selected state and
 * end drawable both follow isSelected.
 */
package com.peldeno.diandian.ui.adapter.study;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.ArrangementBean;

public class ArrangementAdapter extends BaseQuickAdapter<ArrangementBean, BaseViewHolder> {

    public ArrangementAdapter() {
        super(R.layout.item_arrangement);
    }

    @Override
    public void convert(
            @NonNull BaseViewHolder holder, ArrangementBean item
    ) {
        TextView tvArrangement = holder.getView(R.id.tvArrangement);
        tvArrangement.setText(item.getTitle());
        // Selection drives the TextView's own state, so any state-based background or colour in
        // the layout switches with it.
        tvArrangement.setSelected(item.isSelected());
        Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrangement_selected);
        // The drawable goes in the end slot only when selected; passing null otherwise clears an
        // icon left over from a recycled row.
        tvArrangement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                item.isSelected() ? drawable : null,
                null
        );
    }
}
