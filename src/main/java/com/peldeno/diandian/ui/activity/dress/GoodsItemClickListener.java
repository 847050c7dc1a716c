/*
 * Handles a tap on a goods row. Items that may be worn are toggled on the current category, while
 * locked ones only get a toast naming how to unlock them. Which selection map is used follows the
 * activity's current tab.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.http.api.dress.bean.DressTypeBean;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import session.UserSession;

public class GoodsItemClickListener implements OnItemClickListener {
    private final FigureDressActivity activity;

    public GoodsItemClickListener(FigureDressActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        UserDressBean bean = activity.goodsAdapter.getItem(position);
        // Wearable means already unlocked, free (unlock type 0 or 1), or VIP-only (type 3) with
        // VIP active. && binds tighter than ||, so the VIP check applies only to type 3.
        if (bean.getIs_unlock() == 1 || bean.getUnlock_type() == 0
                || bean.getUnlock_type() == 1
                || bean.getUnlock_type() == 3 && UserSession.isVipActive()
        ) {
            // The category is read through selectedTypePosition, so it must index a row of the
            // current category list.
            DressTypeBean item = activity.typeAdapter.getItem(activity.selectedTypePosition);
            if (activity.currentTab == 1) {
                activity.toggleDress(activity.selectedClothes, item, position);
            } else {
                activity.toggleDress(activity.selectedAccessories, item, position);
            }
        } else if (bean.getUnlock_type() == 2) {
            ToastUtils.showShort("此装扮需要看广告领取");
        } else if (bean.getUnlock_type() == 3) {
            ToastUtils.showShort("此装扮需要vip领取");
        } else if (bean.getUnlock_type() == 4) {
            ToastUtils.showShort("此装扮需要先领取");
        }
    }
}
