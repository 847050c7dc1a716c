/*
 * Shows the user's logs of type 1 as a paged, pull-to-refresh list and lets each row be edited or
 * deleted. initView sets up the adapter, the row click listener, the refresh layout and the back
 * button, and initData then loads page 1. Pull-to-refresh and the two event subscriptions reset
 * the shared page field to 1 and reload. Load more increments the field first, and the failure
 * handler in loadDiaries rolls it back. A delete calls the server before removing the row and
 * posting a RefreshEvent.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.HttpCallback;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityHabitDiaryBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.log.UserLog;
import com.peldeno.diandian.http.api.log.UserLogDelApi;
import com.peldeno.diandian.http.api.log.UserLogListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.DiaryAdapter;

import event.DiaryChangedEvent;
import event.RefreshEvent;
import event.TargetChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;
import app.common.AppConstants;

/***
 * 所有习惯日记
 * ****************************
 *
 */
public class AllHabitDiaryActivity extends AppActivityVB<ActivityHabitDiaryBinding> implements OnRefreshLoadMoreListener {

    /**
     * Next page to request, starting at 1. Refresh and change events reset it, load more
     * increments it, and a failed request for that page decrements it again.
     */
    public int page = 1;
    public DiaryAdapter adapter;

    @Override
    public ActivityHabitDiaryBinding inflateBinding() {
        return ActivityHabitDiaryBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void initView() {
        // ImmersionBar's titleBar offsets viewStatus below the system status bar, and
        // statusBarDarkFont draws dark status icons.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.viewStatus).init();
        // Without registration the @Subscribe handlers for TargetChangedEvent and
        // DiaryChangedEvent would never be called.
        setEventBusEnabled(true);
        adapter = new DiaryAdapter();
        binding.rvDiary.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDiary.setAdapter(adapter);
        // The listener keeps the activity so that taps on views inside a row can read adapter
        // items and call deleteDiary.
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        // This activity handles both gestures: onRefresh restarts at page 1 and onLoadMore
        // requests the following page.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        setOnClickListener(R.id.imgBack);
    }

    @Override
    public void initData() {
        loadDiaries(page);
    }

    @Subscribe
    public void onUserLogEvent(TargetChangedEvent event) {
        // A changed target can alter any entry, so the list is rebuilt from the first page.
        page = 1;
        loadDiaries(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadDiaries(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The field advances before the request, e.g. from 3 to 4; if page 4 fails, onFail in
        // loadDiaries sets it back to 3.
        page++;
        loadDiaries(page);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v == binding.imgBack) {
            finish();
        }
    }

    /**
     * The row is removed only after the server confirms the deletion, using the adapter position
     * captured at click time.
     */
    public final void deleteDiary(int id, int position) {
        new HttpRequest(this)
                .api(new UserLogDelApi().setId(id))
                .request(new HttpCallback<HttpData<List<Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<Object>> result) {
                        super.onSucceed(result);
                        adapter.removeAt(position);// 刷新数据
                        // Other screens subscribed to RefreshEvent learn that a diary entry is
                        // gone.
                        EventBus.getDefault().post(new RefreshEvent());// 通知
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure the row stays in place and the error message is shown as a
                        // toast.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * 子条目点击事件
     */
    public static class ItemChildClickListener
            implements OnItemChildClickListener {
        private final AllHabitDiaryActivity activity;

        public ItemChildClickListener(AllHabitDiaryActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            int itemId = view.getId();

            // Tapping either the row body or its edit button opens EditDiaryActivity prefilled
            // with that row's UserLog fields.
            if (itemId == R.id.container || itemId == R.id.edit) {
                // 跳转编辑日记界面
                EditDiaryActivity.startEditDiary(activity,
                        activity.adapter.getItem(position).getId(),
                        activity.adapter.getItem(position).getIcon(),
                        activity.adapter.getItem(position).getTitle(),
                        activity.adapter.getItem(position).getContent(),
                        activity.adapter.getItem(position).getImages(),
                        activity.adapter.getItem(position).getCreateTime());
            } else if (itemId == R.id.delete) {
                // 删除Item
                activity.deleteDiary(activity.adapter.getItem(position).getId(), position);
            }
        }

    }

    /**
     * 用户日志信息改变
     */
    @Subscribe
    public void onDiaryUpdateEvent(DiaryChangedEvent changedEvent) {
        // An edit saved elsewhere can change entries, so the list reloads from page 1.
        page = 1;
        loadDiaries(page);
    }

    /**
     * The parameter shadows the field, so the callbacks compare the page this request asked for
     * with AllHabitDiaryActivity.this.page, which may have changed meanwhile.
     */
    public final void loadDiaries(int page) {
        new HttpRequest(this)
                .api(new UserLogListApi()
                        .setType(1)
                        .setPage(page)
                        .setPageSize(AppConstants.DEFAULT_PAGE_SIZE))
                .request(new HttpCallback<HttpData<BaseEntity<UserLog>>>(this) {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<UserLog>> entity) {
                        // With no data or no list, both indicators are stopped and the adapter is
                        // left unchanged.
                        if (entity.getData() == null || entity.getData().getList() == null) {
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                            return;
                        }
                        List<UserLog> data = entity.getData().getList();
                        super.onSucceed(entity);
                        // Page 1 replaces the whole list, while later pages are appended after the
                        // existing rows.
                        if (page == 1) {
                            adapter.setList(data);
                            binding.smartRefreshLayout.finishRefresh();
                            if (data.size() == 0) {
                                // 如果请求数据为空，显示空布局
                                adapter.setEmptyView(R.layout.layout_empty);
                            } else binding.smartRefreshLayout.finishRefresh();
                        } else {
                            adapter.addData(data);
                            // A page with fewer than 15 items counts as the last one: 9 items
                            // disables further load more, while exactly 15 keeps it on.
                            if (data.size() < 15) {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.smartRefreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The rollback happens only if the field still holds the failed page. If a
                        // refresh reset it to 1 meanwhile, it stays 1, and a page 1 failure never
                        // changes it.
                        if (page > 1 && AllHabitDiaryActivity.this.page == page) {
                            AllHabitDiaryActivity.this.page = page - 1;
                        }
                        // Only the indicator that is actually running is stopped, so the user can
                        // retry the gesture.
                        if (binding.smartRefreshLayout.isLoading()) {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                        if (binding.smartRefreshLayout.isRefreshing()) {
                            binding.smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
