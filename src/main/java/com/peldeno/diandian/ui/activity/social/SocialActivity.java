/*
 * Requests the type 1 user list once and hands the result both to the planet view's adapter and,
 * through the users field, to the friend-search dialog. The background colour is chosen from the
 * hour when the view is built. The unread badge text is read by key through getString and shown or
 * hidden from that value. Opening the message list hides the badge.
 */
package com.peldeno.diandian.ui.activity.social;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivitySocialBinding;
import com.peldeno.diandian.http.api.circle.SocialUserListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.social.message.MessageListActivity;
import com.peldeno.diandian.ui.adapter.social.SocialUserAdapter;
import com.peldeno.diandian.ui.dialog.social.UserInfoBriefDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.friend.dialog.SearchFriendDialog;
import callback.HttpCallback2;
import request.HttpRequest;
import com.hjq.toast.ToastUtils;

/**
 * 自律岛：岛上的用户分布在星球上，点一个看他的简介；找好友打开好友列表与搜索；消息按钮进入消息列表。
 */
public class SocialActivity extends AppActivityVB<ActivitySocialBinding> {

    public final SocialUserAdapter userAdapter = new SocialUserAdapter();
    /**
     * This list starts empty and is replaced only on a successful response, so a friend search
     * opened before that gets an empty list.
     */
    public List<SocialUserListApi.Bean.ListDTO> users = new ArrayList<>();

    /** 6 点到 18 点算白天：白天用浅色背景和深色文字，夜里反过来。 */
    public static boolean isDaytime() {
        // The hour comes from the device clock in the default time zone; for example 17:59 counts
        // as day and 18:00 as night.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 6 && hour < 18;
    }

    @Override
    public ActivitySocialBinding inflateBinding() {
        return ActivitySocialBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The colour is evaluated only here, so it does not change while the page stays open past
        // 6 or 18 o'clock.
        binding.imgBg.setBackgroundColor(Color.parseColor(isDaytime() ? "#D8ECFF" : "#1B2440"));
        binding.soulPlanetView.setAdapter(userAdapter);
        binding.soulPlanetView.setOnTagClickListener((parent, view, position) ->
                new UserInfoBriefDialog(this, userAdapter.getItem(position)).showPopupWindow());
        binding.titleBar.getLeftView().setOnClickListener(v -> finish());
        setOnClickListener(binding.imgFindFriend, binding.imgMsg);
        // MainActivity hands over its badge text ("99+" above 99, "0" or empty when there is nothing new).
        String unread = getString("notReadMessageNum");
        binding.msgNumberText.setText(unread);
        // The badge is hidden for null, empty or "0"; any other text, such as "3" or "99+", is
        // shown as it is.
        binding.msgNumberText.setVisibility(StringUtils.isEmpty(unread) || "0".equals(unread) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        new HttpRequest(this)
                .api(new SocialUserListApi().setType(1))
                .request(new HttpCallback2<HttpData<SocialUserListApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SocialUserListApi.Bean> data) {
                        // A missing body or list leaves the current users and adapter items
                        // untouched.
                        if (data.getData() == null || data.getData().getList() == null) {
                            return;
                        }
                        // users holds the same list object that is passed to the adapter, so a
                        // later friend search works on the users the planet was given.
                        users = data.getData().getList();
                        userAdapter.setItems(users);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure only shows the exception's message, and the planet keeps
                        // whatever it had.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imgFindFriend) {
            new SearchFriendDialog(this, users).show();
        } else if (view == binding.imgMsg) {
            // The badge is hidden before leaving, and nothing in this class shows it again while
            // the page lives.
            binding.msgNumberText.setVisibility(View.GONE);
            startActivity(MessageListActivity.class);
        }
    }
}
