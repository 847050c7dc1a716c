/*
 * Lists habit targets to choose from in item_choose_habit_list rows. Each TargetBean's title goes
 * into the name text and its icon URL is loaded into the target image; no selection or lock state
 * is shown per row.
 */
package com.peldeno.diandian.ui.adapter.widget;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;

import app.util.ImageLoader;

public class ChooseHabitListAdapter extends BaseQuickAdapter<TargetBean, BaseViewHolder>
{
    public ChooseHabitListAdapter()
    {
        super(R.layout.item_choose_habit_list);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, TargetBean bean)
    {
        holder.setText(R.id.tv_target_name, bean.getTitle());
        ImageView targetImg = holder.getView(R.id.img_target);
        ImageLoader.loadPlain(getContext(), bean.getIcon(), targetImg);
    }
}
