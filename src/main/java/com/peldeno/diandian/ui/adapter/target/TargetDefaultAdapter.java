/*
 * Shows the default targets with icon and title, and marks the one whose id matches the static
 * selectedTarget. The marked row gets a visible rounded background coloured from the bean, and
 * other rows hide it. The lock icon appears only on rows whose isVip equals 1 and that are not the
 * selected one.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeImageView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.DefaultTargetBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ImageLoader;

public class TargetDefaultAdapter extends BaseQuickAdapter<DefaultTargetBean, BaseViewHolder> {

    /**
     * Static, so it is shared by every instance of this adapter; rows compare ids against it only
     * during convert, so callers must refresh the list after changing it.
     */
    public static DefaultTargetBean selectedTarget;
    public TargetDefaultAdapter(@Nullable List<DefaultTargetBean> data) {
        super(R.layout.item_default_target, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, DefaultTargetBean item) {
        ImageLoader.loadPlain(getContext(),item.getIcon(), (ImageView) helper.getView(R.id.img_target_icon));
        helper.setText(R.id.tv_target_name, item.getTitle());
        boolean isCheckDefaultTarget = selectedTarget != null && selectedTarget.getId() == item.getId();

        ShapeImageView imgBgColor = helper.getView(R.id.imgBgColor);
        if (isCheckDefaultTarget) {
            imgBgColor.setVisibility(View.VISIBLE);
            com.hjq.shape.builder.ShapeDrawableBuilder drawable = imgBgColor.getShapeDrawableBuilder();
            // 32dp is converted to pixels and used for all four corners. Border and fill are
            // applied only when their strings are not empty; otherwise the builder keeps its
            // existing values.
            float radius = ConvertUtils.dp2px(32.0F);
            drawable.setRadius(radius, radius, radius, radius);
            if (!StringUtils.isEmpty(item.getBgBorderColor())) {
                drawable.setStrokeColor(Color.parseColor(item.getBgBorderColor()));
            }
            if (!StringUtils.isEmpty(item.getBgColor())) {
                drawable.setSolidColor(Color.parseColor(item.getBgColor()));
            }
            drawable.intoBackground();
        } else {
            imgBgColor.setVisibility(View.GONE);
        }
        helper.getView(R.id.iv_lock).setVisibility(item.getIsVip() != 1 || isCheckDefaultTarget ? View.INVISIBLE : View.VISIBLE);
    }
}
