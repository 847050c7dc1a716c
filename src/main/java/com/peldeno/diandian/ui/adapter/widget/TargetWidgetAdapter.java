/*
 * Builds rows of today's habit targets for a ListView-style list, caching each row's views in a
 * holder kept in the view tag. For each target, TargetShowBuilder turns the bean and today's date
 * key into a display title and colors. The row then shows the name, that day's status text, the
 * icon and a circle tinted from the bean's colors. The target list is held by reference, so
 * callers that change it must call notifyDataSetChanged for the list to redraw. All rows share one
 * click listener, set through setItemClickListener.
 */
package com.peldeno.diandian.ui.adapter.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetShow;

import java.util.List;

import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.TargetShowBuilder;

public class TargetWidgetAdapter extends BaseAdapter
{
    public final Context context;
    public final LayoutInflater inflater;
    public final List<TargetBean> targets;
    public View.OnClickListener itemClickListener;
    /**
     * This is computed once when the adapter is created, so an adapter kept past midnight still
     * shows the day it was created.
     */
    public final String dateKey = DateUtils2.formatToday(DateUtils2.newFormat("yyyyMMdd"));
    
    public TargetWidgetAdapter(Context context, List<TargetBean> targets)
    {
        this.context = context;
        this.targets = targets;
        this.inflater = LayoutInflater.from(context);
    }
    
    public void setItemClickListener(View.OnClickListener clickListener)
    {
        this.itemClickListener = clickListener;
    }
    
    @Override
    public int getCount()
    {
        return targets.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return targets.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so ids can't tell rows apart, and the adapter does not claim
        // stable ids.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View targetView = convertView;
        TargetViewHolder holder;
        // A new row is inflated and its views are looked up once and cached in the tag. A recycled
        // row reuses that holder, so every visible field below must be set on every bind.
        if (targetView == null)
        {
            targetView = inflater.inflate(R.layout.item_today_target_widget, null);
            holder = new TargetViewHolder(
                    targetView.findViewById(R.id.imgIcon),
                    targetView.findViewById(R.id.tvHabitName),
                    targetView.findViewById(R.id.tvData),
                    targetView.findViewById(R.id.imgBgColor),
                    targetView.findViewById(R.id.imgBg)
            );
            targetView.setTag(holder);
        } else
        {
            holder = (TargetViewHolder) targetView.getTag();
        }
        // The listener is set on each bind, even when it is null, so recycled rows pick up the
        // current listener.
        targetView.setOnClickListener(itemClickListener);
        TargetBean targetInfo = targets.get(position);
        TargetShow targetShow = new TargetShowBuilder(targetInfo, dateKey).toTargetShow();
        String todayCompleteColor = targetShow.getDataColor();
        holder.nameView.setText(targetInfo.getTitle());
        // Color.parseColor throws IllegalArgumentException on a malformed string, so the builder's
        // name and data colors must be valid color strings.
        holder.nameView.setTextColor(Color.parseColor(targetShow.getNameColor()));
        String todayTitle = targetShow.getTitle();
        holder.dataView.setText(todayTitle);
        holder.dataView.setTextColor(Color.parseColor(todayCompleteColor));
        ImageLoader.loadPlain(context, targetInfo.getIcon(), holder.icon);
        Drawable mutate = ContextCompat.getDrawable(context, R.drawable.circle_shape);
        // own copy per row, so one row's colors don't change the others
        GradientDrawable shape = mutate != null ? (GradientDrawable) mutate.mutate() : null;
        // A new drawable is fetched on every bind, so an empty border or background color falls
        // back to the resource's own values rather than a previous row's.
        if (shape != null)
        {
            if (!StringUtils.isEmpty(targetInfo.getBgBorderColor()))
            {
                // The stroke is 1 dp converted to pixels; at density 3 that is 3 px.
                shape.setStroke(ConvertUtils.dp2px(1), Color.parseColor(targetInfo.getBgBorderColor()));
            }
            if (!StringUtils.isEmpty(targetInfo.getBgColor()))
            {
                shape.setColor(Color.parseColor(targetInfo.getBgColor()));
            }
            holder.bgView.setBackground(shape);
        }
        return targetView;
    }
    
    public static class TargetViewHolder
    {
        public ImageView icon;
        public TextView nameView;
        public TextView dataView;
        public ImageView bgColorView;
        public ImageView bgView;
        
        public TargetViewHolder(ImageView icon, TextView nameView, TextView dataView, ImageView bgColorView, ImageView bgView)
        {
            this.icon = icon;
            this.nameView = nameView;
            this.dataView = dataView;
            this.bgColorView = bgColorView;
            this.bgView = bgView;
        }
    }
}
