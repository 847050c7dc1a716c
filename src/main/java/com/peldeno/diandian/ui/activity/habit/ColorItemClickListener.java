/*
 * Handles taps in the colour grid. It marks the tapped item as selected, clears the flag on every
 * other item, stores the tapped bean as the activity's selectedColor and redraws the grid.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 颜色列表项点击事件监听器，处理颜色选择逻辑
 */
public class ColorItemClickListener implements OnItemClickListener {
    /**
     * Kept so the listener can write the activity's selectedColor and reach its colorAdapter.
     */
    private final ChooseHabitIconActivity activity;

    public ColorItemClickListener(ChooseHabitIconActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 遍历颜色列表中的所有项
        for (int i = 0; i < activity.colorAdapter.getData().size(); i++) {
            // Exactly one item ends up selected; the activity holds the same bean object as the
            // grid.
            if (i == position) {
                // 把选中的颜色对象存储到 selectedColor 变量中
                activity.selectedColor = activity.colorAdapter.getData().get(i);
                activity.colorAdapter.getData().get(i).setSelected(true);
            } else {
                activity.colorAdapter.getData().get(i).setSelected(false);
            }
            activity.colorAdapter.notifyDataSetChanged();
        }

    }
}
