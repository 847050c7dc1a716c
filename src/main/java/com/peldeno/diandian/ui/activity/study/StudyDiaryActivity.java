/*
 * Shows a paged list of study logs in a pull-to-refresh list, fetched from UserLogListApi with
 * type 2. Refresh, the first load and StatisticsRefreshEvent all reload page 1, which replaces the
 * rows; load-more appends the next page. The public page counter is shared by those entry points
 * and by the failure handler that rolls it back. ItemChildClickListener reads the public adapter
 * and calls deleteLog, which removes a row only after the server confirms. loadLogs and the
 * listener depend on the adapter and bindings created in initView.
 */
package com.peldeno.diandian.ui.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityDiaryStudyBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.log.UserLog;
import com.peldeno.diandian.http.api.log.UserLogDelApi;
import com.peldeno.diandian.http.api.log.UserLogListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.study.StudyDiaryAdapter;

import event.StatisticsRefreshEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.HttpCallback;

import request.HttpRequest;
import app.common.AppConstants;

/**
 * 学习日志
 */
public class StudyDiaryActivity extends AppActivityVB<ActivityDiaryStudyBinding> implements OnRefreshLoadMoreListener {

    /**
     * Last page requested. onLoadMore increments it before requesting, onFail may roll it back,
     * and refreshes reset it to 1.
     */
    public int page = 1;
    /**
     * Public because ItemChildClickListener reads row items from it.
     */
    public StudyDiaryAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StudyDiaryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        loadLogs(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadLogs(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After page 1 is shown, this requests page 2. If that fails, onFail sets page back to 1,
        // so the next load-more retries page 2.
        page++;
        loadLogs(page);
    }

    @Override
    public ActivityDiaryStudyBinding getViewBinding() {
        return ActivityDiaryStudyBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(binding.statusView)
                .init();
        setEventBusEnabled(true);
        adapter = new StudyDiaryAdapter();
        binding.diaryList.setLayoutManager(new LinearLayoutManager(this));
        binding.diaryList.setAdapter(adapter);
        // The listener gets this activity so it can call deleteLog and read the adapter's rows.
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        setOnClickListener(binding.backImage);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.backImage) {
            finish();
        }
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    /**
     * Page 1 replaces the adapter's rows and ends the refresh animation. Any other page appends
     * rows and ends load-more.
     */
    public final void loadLogs(int pageNo) {
        new HttpRequest(this)
                .api(new UserLogListApi()
                        .setPage(pageNo)
                        .setPageSize(AppConstants.DEFAULT_PAGE_SIZE)
                        .setType(2)
                )
                .request(new HttpCallback<HttpData<BaseEntity<UserLog>>>(this) {

                    @Override
                    public void onSucceed(HttpData<BaseEntity<UserLog>> data) {
                        super.onSucceed(data);
                        // With no data or no list, both indicators are stopped and the rows are
                        // left unchanged.
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            return;
                        }
                        List<UserLog> userLogList = data.getData().getList();
                        if (pageNo == 1) {
                            adapter.setList(userLogList);
                            binding.refreshLayout.finishRefresh();
                            // An empty first page shows layout_empty in place of rows.
                            if (data.getData() != null && userLogList.size() == 0) {
                                adapter.setEmptyView(R.layout.layout_empty);
                            } else {
                                binding.refreshLayout.finishRefresh();
                            }
                        } else {
                            adapter.addData(userLogList);
                            // End detection uses 15: a page of 15 rows keeps load-more enabled,
                            // while a page of 10 marks the list as having no more data.
                            if (data.getData() == null || userLogList.size() >= 15) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Rolls back only if page still equals the failed pageNo. For example, a
                        // failed page 3 returns page to 2. A refresh that has since reset page to
                        // 1 is left alone.
                        if (pageNo > 1 && page == pageNo) {
                            page--;
                        }
                        // Stops whichever indicator is running, since a failure can come from
                        // either refresh or load-more.
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                });
    }


    public final void deleteLog(int logId, int position) {
        new HttpRequest(this).api(new UserLogDelApi().setId(logId)).request(new HttpCallback<HttpData<List<Object>>>(this) {
            @Override
            public void onSucceed(HttpData<List<Object>> data) {
                super.onSucceed(data);
                // Removes the row at the position captured when delete was tapped, without
                // reloading the list.
                adapter.removeAt(position);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // On failure the row stays and the exception message is shown.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Subscribe
    public void onRefreshEvent(StatisticsRefreshEvent statisticsRefreshEvent) {
        // Resets paging and reloads from the first page, so the existing rows are replaced.
        page = 1;
        loadLogs(page);
    }
}
