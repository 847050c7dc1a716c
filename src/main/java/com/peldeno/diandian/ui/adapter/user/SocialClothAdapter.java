/*
 * Binds a clothing item to a card. The selected flag picks the card's border, fill and footer
 * colours, and then the footer label is chosen by ownership first and unlock type second, with an
 * icon for fish or VIP unlocks. The builders are rewritten on every bind and the compound
 * drawables are cleared before the label branch, so state from an earlier item on a recycled view
 * is replaced.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.study.StudyClothApi;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import app.util.ImageLoader;

public class SocialClothAdapter extends BaseQuickAdapter<StudyClothApi.Bean, BaseViewHolder> {

    public SocialClothAdapter(@Nullable List<StudyClothApi.Bean> data) {
        super(R.layout.item_cloth, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, StudyClothApi.Bean bean) {
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) baseViewHolder.getView(R.id.container);
        ShapeTextView tvDes = (ShapeTextView) baseViewHolder.getView(R.id.tvDes);
        ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) baseViewHolder.getView(R.id.frame);

        // This colour survives only for unlock types 2 and 3, because the owned, free, fish and
        // VIP branches below set their own text colour.
        tvDes.setTextColor(Color.parseColor(bean.isSelected() ? "#FFFFFF" : "#FF535A65"));
        if (bean.isSelected()){
            // Selected cards get a coloured 2dp stroke and a coloured footer. Unselected cards get
            // a stroke matching the white fill, so both states keep the same 2dp stroke width.
            ShapeDrawableBuilder builder = shapeLinearLayout.getShapeDrawableBuilder();
            builder.strokeColor = Color.parseColor("#FF93B7FB");
            // Gradient colours are cleared next to each plain colour so that no gradient stays on
            // the builder, and intoBackground then rebuilds the drawable from the new values.
            builder.strokeGradientColors = null;
            builder.solidColor = Color.parseColor("#FFFFFF");
            builder.solidGradientColors = null;
            builder.strokeWidth = ConvertUtils.dp2px(2.0F);
            builder.intoBackground();
            ShapeDrawableBuilder frameBuilder = shapeFrameLayout.getShapeDrawableBuilder();
            frameBuilder.solidColor = Color.parseColor("#FF93B7FB");
            frameBuilder.solidGradientColors = null;
            // Only the last two radius arguments are non-zero, 8dp each, so just those footer
            // corners are rounded.
            frameBuilder.setRadius(0.0F, 0.0F, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F)).intoBackground();
        }else {
            ShapeDrawableBuilder builder = shapeLinearLayout.getShapeDrawableBuilder();
            builder.strokeColor = Color.parseColor("#FFFFFF");
            builder.strokeGradientColors = null;
            builder.solidColor = Color.parseColor("#FFFFFF");
            builder.solidGradientColors = null;
            builder.strokeWidth = ConvertUtils.dp2px(2.0F);
            builder.intoBackground();
            ShapeDrawableBuilder frameBuilder = shapeFrameLayout.getShapeDrawableBuilder();
            frameBuilder.solidColor = Color.parseColor("#FFEDF3FF");
            frameBuilder.solidGradientColors = null;
            frameBuilder.setRadius(0.0F, 0.0F, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F)).intoBackground();
        }

        ImageLoader.loadPlain(getContext(), bean.getIcon(), (ImageView) baseViewHolder.getView(R.id.imgCloths));
        // Ownership takes precedence over unlock_type. The compound drawable that type 1 or
        // type 4 may have left on a recycled view is cleared first.
        tvDes.setCompoundDrawables(null, null, null, null);
        if (bean.getIs_unlock() == 1) {
            //已解锁
            tvDes.setText("已拥有");
            tvDes.setTextColor(Color.parseColor("#535A65"));
            tvDes.setCompoundDrawables(null, null, null, null);
        } else if (bean.getUnlock_type() == 0) {
            //免费
            tvDes.setText("免费");
            tvDes.setTextColor(Color.parseColor("#535A65"));
        } else if (bean.getUnlock_type() == 1) {
            Drawable leftDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_fish_small);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first or the icon would not show.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            tvDes.setCompoundDrawables(leftDrawable, null, null, null);

            // Fish unlocks show the award amount next to the fish icon.
            tvDes.setText(String.valueOf(bean.getAward()));
            tvDes.setTextColor(Color.parseColor("#535A65"));
        } else if (bean.getUnlock_type() == 2) {
            //金额购买
            tvDes.setText(String.format(Locale.getDefault(),"金额%d元",bean.getPrice()));
        }else if (bean.getUnlock_type() == 3) {
            tvDes.setText("解锁");
        }else if (bean.getUnlock_type() == 4) {
            //vip领取
            Drawable vipDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_vip_cloth_hat);
            // The VIP icon needs the same explicit bounds as the fish icon before it is attached.
            vipDrawable.setBounds(0, 0, vipDrawable.getMinimumWidth(), vipDrawable.getMinimumHeight());
            tvDes.setCompoundDrawables(vipDrawable, null, null, null);
            tvDes.setText("VIP专属");
            tvDes.setTextColor(Color.parseColor("#D251B2"));
        }
    }
}
