/*
 * Opens PostCardDetailActivity for a tapped post card. It passes the item at that position, taken
 * from GrowthTimeActivity's adapter rather than the adapter argument, along with a screenshot of
 * the window taken at tap time.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ItemClickListener implements OnItemClickListener {
    private final GrowthTimeActivity activity;

    public ItemClickListener(GrowthTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick // 防抖注解
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 实现跳转逻辑
        PostCardDetailActivity.start(
                activity,
                activity.adapter.getItem(position),
                ImageUtils.compressByQuality(ImageUtils.view2Bitmap(activity.getWindow().getDecorView()), 10, true));
    }
}
