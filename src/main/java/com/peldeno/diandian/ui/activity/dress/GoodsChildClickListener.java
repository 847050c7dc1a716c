/*
 * Handles the button on a goods row, unlocking a locked item according to its unlock type. Type 2
 * plays a rewarded video through the activity's shared RewardVideoManager and unlocks once it
 * finishes. Type 3 unlocks for active VIP users and otherwise opens the VIP screen. Type 4 unlocks
 * when ConfigCache reports needsMigrate, and otherwise shows the receive tip in state 1. Each
 * unlock goes through FigureDressActivity.unlockGoods, which finds the row again when the reply
 * arrives.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.ui.activity.vip.VipActivity;

import app.util.ConfigCache;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import session.UserSession;

public class GoodsChildClickListener implements OnItemChildClickListener {

    private final FigureDressActivity activity;

    public GoodsChildClickListener(FigureDressActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Other child views of a row are ignored. Items with unlock type 0 or 1 have no action
        // here.
        if (view.getId() == R.id.tvGoodsReceive) {
            UserDressBean bean = activity.goodsAdapter.getItem(position);
            if (bean.getUnlock_type() == 2) {
                // The first callback switches the loading indicator on or off, and the second
                // unlocks the row once the video finishes.
                activity.adHelper.loadRewardVideo(activity,
                        this::onAdRewardResult,
                        () -> unlockAfterAd(position));
            } else if (bean.getUnlock_type() == 3) {
                if (UserSession.isVipActive()) {
                    activity.unlockGoods(position);
                } else {
                    activity.startActivity(VipActivity.class);
                }
            } else if (bean.getUnlock_type() == 4) {
                if (ConfigCache.getInstance().needsMigrate()) {
                    activity.unlockGoods(position);
                } else {
                    activity.showReceiveTip(1, position);
                }
            }
        }
    }

    /**
     * true shows the loading indicator and false hides it.
     */
    private void onAdRewardResult(Boolean success) {
        if (success) {
            activity.showLoading(true);
        } else {
            activity.hideLoading();
        }
    }

    /**
     * 看完广告后解锁
     */
    private void unlockAfterAd(int position) {
        // The position is captured when the button is tapped, so the unlock targets whatever item
        // sits at that row once the video ends.
        activity.unlockGoods(position);
    }
}
