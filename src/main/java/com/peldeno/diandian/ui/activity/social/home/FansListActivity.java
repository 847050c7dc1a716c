/*
 * Shows the fans of either the signed-in user or another user whose id comes in the launch extras,
 * and opens a profile page when a row is tapped. initView picks the list mode from the
 * "friendUserId" extra, sets the title and builds the adapter with that mode. onResume then
 * requests the list each time the screen comes to the foreground, so it relies on the adapter
 * already existing. The two static listeners keep a reference to the activity and read its
 * adapter, listType and cached userInfo when they fire.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityFriendListBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.circle.FansListApi;
import com.peldeno.diandian.http.api.circle.bean.FansBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.social.FansAdapter;
import com.tencent.mmkv.MMKV;

import java.util.List;

import annotation.SingleClick;

import callback.HttpCallback2;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import relation.Relation;

import session.UserSession;

/**
 * 功能：粉丝列表
 */
public class FansListActivity extends AppActivityVB<ActivityFriendListBinding> {
    /**
     * Sentinel meaning no "friendUserId" extra was given, which selects the viewer's own fan list.
     */
    public static final int NO_USER_ID = -1;
    /**
     * Read from MMKV under "USER_INFO" once, when the activity object is created; it can be null
     * if nothing is stored, which the item click checks for.
     */
    public final UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
    public FansAdapter adapter;
    public int friendUserId = NO_USER_ID;
    public Relation listType = Relation.MYSELF;

    @Override
    public void initView() {
        // For example, an extra of 123 gives FRIEND mode with the title "TA的粉丝", while a missing
        // extra yields -1 and MYSELF mode.
        friendUserId = getInt("friendUserId", NO_USER_ID);
        // 是否是好友的资料
        if (friendUserId == NO_USER_ID) {
            listType = Relation.MYSELF;
            // 我的粉丝
            binding.titleBar.setTitle("我的粉丝");
        } else {
            listType = Relation.FRIEND;
            // TA的粉丝
            binding.titleBar.setTitle("TA的粉丝");
        }
        // 初始化adapter
        initAdapter();
        // 退出页面
        binding.titleBar.getLeftView().setOnClickListener(new ExitClickListener(this));
    }

    @Override
    public ActivityFriendListBinding inflateBinding() {
        return ActivityFriendListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * 跳转到个人主页
     *
     * @param friendUserId 好友的userId
     */
    public final void startHomePage(int friendUserId) {
        HomePageFriendActivity.start(this, friendUserId);
    }

    public final void initAdapter() {
        // The adapter is built with the current listType, so this must run after initView has set
        // the mode.
        adapter = new FansAdapter(this, listType);
        binding.friendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.friendRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 加载粉丝列表
        FansListApi callApi = new FansListApi();
        // Friend mode asks for the friend's fans; otherwise the id comes from UserSession rather
        // than from the cached userInfo.
        if (listType == Relation.FRIEND) {
            callApi.setToUserId(friendUserId);
        } else {
            callApi.setToUserId(UserSession.getUserId());
        }
        callApi.setType(2);
        sendRequest(callApi, new HttpCallback2<HttpData<BaseEntity<FansBean>>>() {
            @Override
            public void onSucceed(HttpData<BaseEntity<FansBean>> data) {
                // When the body or its list is null, nothing is changed and the adapter keeps
                // whatever it already shows.
                if (data.getData() != null && data.getData().getList() != null) {
                    List<FansBean> list = data.getData().getList();
                    // setList runs only for a non-empty list; an empty result only sets the empty
                    // view.
                    if (list.isEmpty()) {
                        // 数据为空，展示空页面
                        adapter.setEmptyView(R.layout.layout_empty);
                    } else {
                        adapter.setList(list);
                    }
                }
            }

            // On failure only the empty view is set, and rows already in the adapter are left as
            // they are.
            @Override
            public void onFail(Exception e) {
                // 加载数据失败
                adapter.setEmptyView(R.layout.layout_empty);
            }
        });
    }


    // ==========================================内部点击事件===========================================
    public static class ExitClickListener implements View.OnClickListener {
        private final FansListActivity activity;

        public ExitClickListener(FansListActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            activity.finish();
        }
    }

    /**
     * 点击item事件
     */
    public static class ItemClickListener implements OnItemClickListener {

        private final FansListActivity activity;

        public ItemClickListener(FansListActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // This reads the activity's adapter rather than the adapter parameter; they are the
            // same object because initAdapter registers this listener on activity.adapter.
            FansBean friendBean = (FansBean) activity.adapter.getData().get(position);
            int friendUserId = friendBean.getUserId();
            // 跳转到个人主页
            if (activity.listType == Relation.FRIEND) {
                // The viewer can appear in a friend's fan list, so a row whose id matches the
                // cached user opens the viewer's own page. If userInfo is null, every row opens a
                // friend page.
                if (activity.userInfo != null && activity.userInfo.getId() == friendUserId) {
                    // 自己，则跳转到自己的详情页面
                    HomePageMeActivity.start(activity.getContext());
                } else {
                    // 好友
                    activity.startHomePage(friendUserId);
                }
            } else {
                // In own-list mode the viewer's id is not compared, so every row opens the friend
                // page.
                activity.startHomePage(friendUserId);
            }
        }
    }
}
