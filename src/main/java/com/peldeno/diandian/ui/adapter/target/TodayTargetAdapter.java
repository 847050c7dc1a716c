/*
 * Renders today's targets, with each row's look coming from a TargetShow that TargetShowBuilder
 * derives from the bean and the adapter's date. The TargetShow supplies the name and data colours,
 * which sign markers are visible, the data text and the background colours, and reset targets get
 * a grayscale icon. mode changes only how tvData is hidden, and the adapter also provides a
 * draggable module so rows can be reordered.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetShow;

import log.Logger;

import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.TargetShowBuilder;

import com.chad.library.adapter.base.module.DraggableModule;

public class TodayTargetAdapter extends BaseQuickAdapter<TargetBean, BaseViewHolder> implements DraggableModule {

    public final int mode;
    /**
     * Defaults to the current day as yyyyMMdd at construction; setDate replaces it but does not
     * redraw, so rows bound earlier keep the old date until the list is refreshed.
     */
    public String date = DateUtils2.getNowString(DateUtils2.getDateFormat("yyyyMMdd"));

    public TodayTargetAdapter(int mode, int layoutResId) {
        super(layoutResId);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TargetBean item) {
        TargetShow targetShow = new TargetShowBuilder(item, date).toTargetShow();
        TextView tvHabitName = holder.getView(R.id.tvHabitName);
        tvHabitName.setTextColor(Color.parseColor(targetShow.getNameColor()));
        holder.setText(R.id.tvHabitName, item.getTitle());
        TextView tvData = holder.getView(R.id.tvData);
        if(targetShow.isReset()){
            ImageLoader.loadGrayscale(getContext(),item.getIcon(), (ImageView) holder.getView(R.id.imgIcon));
        }else {
            ImageLoader.loadPlain(getContext(),item.getIcon(), (ImageView) holder.getView(R.id.imgIcon));
        }

        ShapeView imgBgColor = holder.getView(R.id.imgBgColor);
        holder.setVisible(R.id.ivSignSuccess, targetShow.isShowSignSuccess());
        holder.setVisible(R.id.ivSignMiss, targetShow.isShowSignMiss());
        holder.setVisible(R.id.tvResign, targetShow.isShowResign());
        // In mode 1 a hidden tvData is GONE and frees its space; in other modes it is INVISIBLE
        // and keeps its space.
        if (mode == 1) {
            holder.setGone(R.id.tvData, !targetShow.isShowTitle());
        } else {
            holder.setVisible(R.id.tvData, targetShow.isShowTitle());
        }
        applyShapeStyle(imgBgColor, targetShow);
        tvData.setText(targetShow.getTitle());
        tvData.setTextColor(Color.parseColor(targetShow.getDataColor()));
    }

    /**
     * A parse error from a malformed colour is caught and logged, leaving the background
     * unchanged.
     */
    public final void applyShapeStyle(ShapeView view, TargetShow target) {
        try {
            com.hjq.shape.builder.ShapeDrawableBuilder d = view.getShapeDrawableBuilder();
            d.setStrokeColor(Color.parseColor(target.getBgBorderColor()));
            d.solidColor = Color.parseColor(target.getBgColor());
            d.solidGradientColors = null;
            d.intoBackground();
        } catch (Exception e) {
            Logger.d("TodayTargetAdapter", "error:" + e);
        }
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Supplies the drag-and-drop support declared by DraggableModule, bound to this adapter.
     */
    @NonNull
    @Override
    public com.chad.library.adapter.base.module.BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new com.chad.library.adapter.base.module.BaseDraggableModule(this);
    }
}
