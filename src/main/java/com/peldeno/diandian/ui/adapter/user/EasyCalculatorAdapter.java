/*
 * Shows each calculator entry as a single icon taken from its drawable resource id.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.EasyCalculatorBean;

public class EasyCalculatorAdapter extends BaseQuickAdapter<EasyCalculatorBean, BaseViewHolder> {

    public EasyCalculatorAdapter() {
        super(R.layout.item_easy_calculator);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EasyCalculatorBean item) {
        ImageView ivEasyIcon = holder.getView(R.id.ivEasyIcon);
        ivEasyIcon.setImageResource(item.getIcon());
    }
}
