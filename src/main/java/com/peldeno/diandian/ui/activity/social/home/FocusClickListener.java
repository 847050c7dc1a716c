/*
 * Opens FocusListActivity for the shown user and passes friendUserId. On a friend's page it needs
 * the loaded profile, and does nothing before that arrives. When the profile's getIsHideToFans is
 * 1, it shows a toast saying the focus list is hidden instead of opening it. On the user's own
 * page no check applies.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.content.Intent;
import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.circle.bean.SocialUserBean;
import com.peldeno.diandian.http.api.circle.bean.SocialUserInfo;

import com.hjq.toast.ToastUtils;

import relation.Relation;

public class FocusClickListener implements View.OnClickListener {
    private final HomePageBaseActivity activity;

    public FocusClickListener(HomePageBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (activity.mode == Relation.FRIEND) {
            SocialUserBean socialUserBean = activity.socialUserBean;
            if (socialUserBean == null) {
                return;
            }
            SocialUserInfo socialUserInfo = socialUserBean.getSocialUserInfo();
            // Only the value 1 hides the list. Any other value lets it open.
            if (socialUserInfo.getIsHideToFans() == 1) {
                ToastUtils.show("该好友已隐藏关注列表");
                return;
            }
        }

        Intent intent = new Intent(activity, FocusListActivity.class);
        intent.putExtra("friendUserId", activity.friendUserId);
        activity.startActivity(intent);

    }
}
