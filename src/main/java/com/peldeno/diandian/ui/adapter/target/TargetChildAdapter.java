/*
 * Binds a TargetChildBean by loading its icon into imgIcon and repainting the ShapeView behind it.
 * The fill depends on status: status 1 uses the item's own bgColor, and any other status uses
 * white. Colour strings go through Color.parseColor, and any exception in the styling block is
 * caught and logged, so a bad colour leaves that row's background as it was instead of failing the
 * bind.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.TargetChildBean;

import java.util.List;

import log.Logger;

import app.util.ImageLoader;

public class TargetChildAdapter extends BaseQuickAdapter<TargetChildBean, BaseViewHolder> {

    public TargetChildAdapter(List<TargetChildBean> list) {
        super(R.layout.item_target_child, list);
    }

    @SuppressLint("ResourceType")
    @Override
    public void convert(@NonNull BaseViewHolder holder, TargetChildBean item) {
        ImageLoader.loadPlain(getContext(),item.getTargetIcon(), (ImageView) holder.getView(R.id.imgIcon));
        ShapeView imgBgColor = holder.getView(R.id.imgBgColor);

        try {
            com.hjq.shape.builder.ShapeDrawableBuilder drawable = imgBgColor.getShapeDrawableBuilder();
            // The border colour is applied only when StringUtils.isEmpty returns false for it; otherwise the
            // shape keeps whatever border it had.
            if (!StringUtils.isEmpty(item.getBg_border_color())) {
                drawable.setStrokeColor(Color.parseColor(item.getBg_border_color()));
            }
            drawable.solidColor = Color.parseColor(item.getStatus() == 1 ? item.getBgColor() : "#FFFFFF");
            // Clearing the gradient lets the solid colour fill the shape before intoBackground
            // writes the builder's state onto the view.
            drawable.solidGradientColors = null;
            drawable.intoBackground();

        } catch (Exception e) {
            Logger.d("TargetChildAdapter", "error:" + e);
        }
    }
}
