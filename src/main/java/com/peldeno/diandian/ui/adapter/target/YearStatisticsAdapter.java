/*
 * Colours one day cell per SignDateBean according to its clockStatus, making the cell visible on
 * every bind and repainting its shape fill.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeImageView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.SignDateBean;

public class YearStatisticsAdapter extends BaseQuickAdapter<SignDateBean, BaseViewHolder> {

    public YearStatisticsAdapter() {
        super(R.layout.item_year_sign_date);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignDateBean item) {
        ShapeImageView imgSignBg = holder.getView(R.id.img);
        imgSignBg.setVisibility(View.VISIBLE);
        String color;
        // Statuses 3 and 5 share the same blue, 4 uses an eight-digit #AARRGGBB value with full
        // alpha, and any other status falls back to the light default colour.
        switch (item.getClockStatus()) {
            case 3:
                color = "#93B7FB";
                break;
            case 4:
                color = "#FFFF6976";
                break;
            case 5:
                color = "#93B7FB";
                break;
            default:
                color = "#E9F1FE";
                break;
        }
        com.hjq.shape.builder.ShapeDrawableBuilder drawable = imgSignBg.getShapeDrawableBuilder();
        drawable.solidColor = Color.parseColor(color);
        // The gradient is cleared so the solid fill shows once intoBackground applies it.
        drawable.solidGradientColors = null;
        drawable.intoBackground();
    }
}
