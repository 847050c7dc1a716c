/*
 * Shows selectable text colors as circles filled from each bean's color string, with a check mark
 * on the selected one.
 */
package com.peldeno.diandian.ui.adapter.widget;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.widget.WidgetTextColorApi;
import com.peldeno.diandian.widget.CircleImageView;

public class ChooseColorAdapter extends BaseQuickAdapter<WidgetTextColorApi.Bean, BaseViewHolder>
{
    public ChooseColorAdapter()
    {
        super(R.layout.item_choose_color);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, WidgetTextColorApi.Bean bean)
    {
        CircleImageView mCircleImageView = holder.getView(R.id.colorBg);
        
        // white needs a dark border to stay visible
        if ("#ffffff".equals(bean.getColor()))
        {
            mCircleImageView.setBorderColor(Color.parseColor("#000000"));
            mCircleImageView.setBorderWidth(1);
        } else
        {
            mCircleImageView.setBorderWidth(0);
        }
        // Color.parseColor throws on a string it can't parse. The catch drops that error, and the
        // circle then keeps whatever fill it had before.
        try
        {
            mCircleImageView.setCircleBackgroundColor(Color.parseColor(bean.getColor()));
        } catch (Exception e)
        {
        
        }
        holder.setVisible(R.id.imgChoose, bean.isSelected());
    }
}
