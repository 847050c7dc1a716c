/*
 * Renders each palette entry as a shape-backed swatch. Its fill and border come from the entry's
 * color strings, and a check mark is shown when the entry is selected.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.HabitColorApi;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ChooseHabitColorAdapter extends BaseQuickAdapter<HabitColorApi.ColorBean, BaseViewHolder> {

    public ChooseHabitColorAdapter() {
        super(R.layout.item_choose_habit_color);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HabitColorApi.ColorBean item) {
        ShapeTextView colorBg = holder.getView(R.id.colorBg);
        try {
            // The builder's fill and stroke are changed first and only reach the view's background
            // when intoBackground is called at the end.
            ShapeDrawableBuilder shapeDrawableBuilder = colorBg.getShapeDrawableBuilder();
            // Fill and border are set only when their strings pass the StringUtils.isEmpty check. Otherwise
            // that attribute stays as it was on the view.
            if (!StringUtils.isEmpty(item.getColor())) {
                shapeDrawableBuilder.setSolidColor(Color.parseColor(item.getColor()));
            }
            if (!StringUtils.isEmpty(item.getBorderColor())) {
                shapeDrawableBuilder.setStrokeColor(Color.parseColor(item.getBorderColor()));
            }
            shapeDrawableBuilder.intoBackground();
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setVisible(R.id.imgChoose, item.isSelected());
    }
}
