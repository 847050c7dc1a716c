/*
 * Shows the list of users that someone follows: your own list when no friend ID is passed in,
 * otherwise that friend's list. initView reads the friendUserId extra, picks listType and the
 * title, and builds the adapter and listeners. initData then loads one page from FansListApi into
 * that adapter, so it depends on initView having run first. Each row's follow button calls
 * FocusCircleApi and drops the row when the call succeeds. Tapping a row opens that user's home
 * page.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityFriendListBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.circle.FansListApi;
import com.peldeno.diandian.http.api.circle.FocusCircleApi;
import com.peldeno.diandian.http.api.circle.bean.FansBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.social.FocusAdapter;
import com.tencent.mmkv.MMKV;

import relation.Relation;

import event.SocialEvents;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import session.UserSession;

import callback.HttpCallback2;

import request.HttpRequest;

/**
 * @ClassName FocusListActivity
 * @Description 关注列表界面（我的关注、TA的关注共用）
 */
public class FocusListActivity extends AppActivityVB<ActivityFriendListBinding> {

    /**
     * Sentinel for a missing friendUserId extra; any other value, including 0, is treated as a
     * friend's ID.
     */
    public static final int NO_USER_ID = -1;
    
    public FocusAdapter adapter;
    public int friendUserId = NO_USER_ID;
    /**
     * Decides which user ID initData requests, the title, and whether a row tap can lead to your
     * own page; initView overwrites it before use.
     */
    public Relation listType = Relation.MYSELF;
    /**
     * Decoded once when the activity is created; it can be null, which ItemClickListener allows
     * for.
     */
    public final UserInfo currentUser = MMKV.defaultMMKV()
            .decodeParcelable("USER_INFO", UserInfo.class);

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        // Example: with no extra, friendUserId stays -1, so listType is MYSELF and the request
        // uses UserSession.getUserId().
        FansListApi fansListApi = new FansListApi();
        // 如果是我自己的列表，传当前用户ID，否则传好友ID
        if (listType == Relation.FRIEND) {
            fansListApi.setToUserId(friendUserId);
        } else {
            fansListApi.setToUserId(UserSession.getUserId());
        }
        fansListApi.setType(1);
        sendRequest(fansListApi, new HttpCallback2<HttpData<BaseEntity<FansBean>>>() {
            @Override
            public void onSucceed(HttpData<BaseEntity<FansBean>> httpData) {
                // A null payload or null list leaves the adapter untouched, with no empty view.
                // Only an empty list shows layout_empty.
                if (httpData.getData() == null || httpData.getData().getList() == null) {
                    return;
                }
                List<FansBean> fansBeanList = httpData.getData().getList();
                if (fansBeanList.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_empty);
                } else {
                    adapter.setList(fansBeanList);
                }
            }

            @Override
            public void onFail(Exception e) {
                // 请求失败时显示空布局
                adapter.setEmptyView(R.layout.layout_empty);
            }
        });
    }

    @Override
    public void initView() {
        // Reading the extra here, before setupRecyclerView, ensures the adapter is built with the
        // final listType.
        friendUserId = getInt("friendUserId", NO_USER_ID);
        if (friendUserId == NO_USER_ID) {
            listType = Relation.MYSELF;
            binding.titleBar.setTitle("我的关注");
        }
        else {
            listType = Relation.FRIEND;
            binding.titleBar.setTitle("TA的关注");
        }
        setupRecyclerView();
        binding.titleBar.getLeftView().setOnClickListener(new BackClickListener(this));
    }

    @Override
    public ActivityFriendListBinding inflateBinding() {
        return ActivityFriendListBinding.inflate(getLayoutInflater());
    }

    public final void openHomePage(int toUserId) {
        HomePageFriendActivity.start(this, toUserId);
    }

    // 设置RecyclerView
    public final void setupRecyclerView() {
        // The adapter is recreated on each call, so initData must run after this point or its
        // callbacks would meet a null adapter.
        adapter = new FocusAdapter(listType);
        binding.friendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.friendRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    // 返回按钮点击监听器
    public static class BackClickListener implements View.OnClickListener {
        
        private final FocusListActivity activity;

        public BackClickListener(FocusListActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            activity.finish();
        }
    }

    // 关注按钮点击监听器
    public static class ItemChildClickListener implements OnItemChildClickListener {
        
        private final FocusListActivity activity;

        public ItemChildClickListener(FocusListActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Only the follow button reacts; other child views that might be registered on the
            // adapter are ignored.
            if (view.getId() == R.id.tv_item_focus) {
                new HttpRequest(activity)
                        .api(new FocusCircleApi().setToUserId(activity.adapter.getItem(position).getUserId()))
                        .request(new FocusCallback(this, position));
            }
        }

        // 关注回调处理类
        public static class FocusCallback implements HttpCallback2<HttpData<FocusCircleApi.FocusResult>> {
            
            private final ItemChildClickListener listener;
            private final int position;
            private final FansBean item;

            public FocusCallback(ItemChildClickListener listener, int position) {
                this.listener = listener;
                this.position = position;
                // The entry is captured at click time because rows removed by earlier responses
                // can shift the position before this response arrives.
                this.item = listener.activity.adapter.getItem(position);
            }

            @Override
            public void onSucceed(HttpData<FocusCircleApi.FocusResult> httpData) {
                // With no result data the row stays and no event is posted.
                if (httpData.getData() == null) {
                    return;
                }
                // Removes the row of the entry captured when the button was clicked, at its current
                // position, and only after the focus call returns non-null data.
                int index = listener.activity.adapter.getData().indexOf(item);
                // A negative index means the entry is no longer in the list, so nothing is
                // removed.
                if (index >= 0) {
                    listener.activity.adapter.removeAt(index);
                }
                // 发送event事件
                org.greenrobot.eventbus.EventBus.getDefault().post(new SocialEvents.FocusChangeEvent(0));
            }

            /**
             * On failure the row stays and no FocusChangeEvent is sent.
             */
            @Override
            public void onFail(Exception e) {
            }
        }
    }

    // 好友项点击监听器
    public static class ItemClickListener implements OnItemClickListener {
        
        private final FocusListActivity activity;

        public ItemClickListener(FocusListActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Reads the adapter's current data by the tapped position. The follow callback, by
            // contrast, re-locates its entry.
            int toUserId = activity.adapter.getData().get(position).getUserId();
            // 判断是否是查看自己的主页
            if (activity.listType == Relation.FRIEND) {
                // Only a friend's list can contain the current user. A null currentUser or a
                // different ID falls through to the regular home page.
                if (activity.currentUser != null && activity.currentUser.getId() == toUserId) {
                    HomePageMeActivity.start(activity.getContext());
                    return;
                }
                activity.openHomePage(toUserId);
            }
            else {
                // In your own list every row opens HomePageFriendActivity with no self check.
                activity.openHomePage(toUserId);
            }
        }
    }
}
