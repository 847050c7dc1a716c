/*
 * Shows one target's diary entries as a paged list fetched from the log list API with type 1. The
 * start method puts the target id and bean into the intent, and initView reads them back and wires
 * up the adapter and refresh layout. initData then loads the current page. Pull-to-refresh,
 * TargetChangedEvent and DiaryChangedEvent all reset to page 1, and load-more moves the shared
 * pageIndex forward. Item clicks either open the editor or delete an entry on the server, then
 * remove its row locally and post a RefreshEvent.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityDiaryBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.log.UserLog;
import com.peldeno.diandian.http.api.log.UserLogDelApi;
import com.peldeno.diandian.http.api.log.UserLogListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.DiaryAdapter;

import event.DiaryChangedEvent;
import event.RefreshEvent;
import event.TargetChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.common.AppConstants;

public class DiaryActivity extends AppActivityVB<ActivityDiaryBinding> implements OnRefreshLoadMoreListener {
    /**
     * Sent as the object id of every list request and passed to the write screen; it is 0 when the
     * intent has no "targetId" extra.
     */
    private int targetId;
    /**
     * Null when the intent carries no "bean" extra; in that case the add and edit actions do
     * nothing.
     */
    private TargetBean target;

    private DiaryAdapter adapter;
    /**
     * One-based number of the page last requested; onFail steps it back when a later page fails.
     */
    private int pageIndex = 1;

    /**
     * The extra keys "targetId" and "bean" must match the ones initView reads.
     */
    public static void start(Activity activity, int targetId, TargetBean targetBean) {
        Intent intent = new Intent(activity, DiaryActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("bean", targetBean);
        activity.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page counter advances before the request, and it is the value initData
        // reloads.
        pageIndex++;
        loadLogs(pageIndex);
    }

    @Override
    public int getLayoutId(){
        return 0;
    }

    @Override
    public void initData() {
        loadLogs(pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onSucceed replace the list instead of appending to it.
        pageIndex = 1;
        loadLogs(pageIndex);
    }

    @Override
    public void initView() {
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.statusView).init();
        setEventBusEnabled(true);
        targetId = getIntent().getIntExtra("targetId", 0);
        target = getIntent().getParcelableExtra("bean");

        adapter = new DiaryAdapter();
        binding.diaryList.setLayoutManager(new LinearLayoutManager(this));
        binding.diaryList.setAdapter(adapter);
        // The listener keeps a reference to the activity so it can reach the adapter, the target
        // and deleteLog.
        adapter.setOnItemChildClickListener(new DiaryItemChildClickListener(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        setOnClickListener(R.id.imgBack, R.id.imgAddDiary);
    }

    @Subscribe
    public void onRefreshEvent(TargetChangedEvent event) {
        pageIndex = 1;
        loadLogs(pageIndex);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // The back image finishes the screen; the add image opens the writer with the target's
        // icon, background colour and title, plus an empty string argument.
        if (view == binding.backImage) {
            finish();
        } else if (view == binding.addDiaryImage) {
            if (target == null) {
                return;
            }
            WriteTargetDiaryActivity.start(this, targetId, target.getIcon(),
                    target.getBgColor(), "",target.getTitle());
        }
    }

    /**
     * Routes clicks on child views by view id: container and edit both open the editor filled with
     * that entry's fields, and delete asks the server to remove the entry.
     */
    private static class DiaryItemChildClickListener implements OnItemChildClickListener {
        private final DiaryActivity activity;

        DiaryItemChildClickListener(DiaryActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            switch (view.getId()){
                case R.id.container:
                case R.id.edit:
                    //编辑
                    if (activity.target == null) {
                        break;
                    }
                    EditDiaryActivity.startEditDiary(activity,
                            activity.adapter.getItem(position).getId(),
                            activity.target.getIcon(),
                            activity.target.getTitle(),
                            activity.adapter.getItem(position).getContent(),
                            activity.adapter.getItem(position).getImages(),
                            activity.adapter.getItem(position).getCreateTime());
                    break;
                case R.id.delete:
                    // The position is passed along so that, on success, the removed row is the one
                    // that was clicked.
                    activity.deleteLog(activity.adapter.getItem(position).getId(), position);
                    break;
            }
        }
    }

    private void deleteLog(int id, int position) {
        // The row is removed only after the server confirms the delete; on failure the error
        // message is shown as a toast and the list stays as it was.
        new request.HttpRequest(this)
                .api(new UserLogDelApi().setId(id))
                .request(new callback.HttpCallback<HttpData<List<Object>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<Object>> data) {
                        super.onSucceed(data);
                        //直接删除数据即可
                        adapter.removeAt(position);
                        // Posted after the local removal so that other subscribers can reload
                        // their own data.
                        EventBus.getDefault().post(new RefreshEvent());
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        com.hjq.toast.ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Subscribe
    public void onDiaryChangedEvent(DiaryChangedEvent event) {
        pageIndex = 1;
        loadLogs(pageIndex);
    }

    /**
     * Page 1 replaces the whole list and ends the refresh, showing the empty layout when no
     * entries come back; any later page is appended and ends load-more.
     */
    private void loadLogs(int page) {
        new request.HttpRequest(this)
                .api(new UserLogListApi()
                .setObjId(targetId)
                .setType(1)
                .setPage(page)
                .setPageSize(AppConstants.DEFAULT_PAGE_SIZE))
                .request(new callback.HttpCallback<HttpData<BaseEntity<UserLog>>>(this) {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<UserLog>> data) {
                        super.onSucceed(data);
                        // When the data or its list is null, nothing changes and neither indicator
                        // is finished here.
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<UserLog> logRecords = data.getData().getList();
                            if (page == 1) {

                                adapter.setList(logRecords);
                                binding.refreshLayout.finishRefresh();

                                if (logRecords.size() == 0) {
                                    adapter.setEmptyView(R.layout.layout_empty);
                                } else {
                                    binding.refreshLayout.finishRefresh();
                                }
                            } else {
                                adapter.addData(logRecords);
                                // A later page with fewer than 15 entries, for example 9, ends
                                // load-more with no more data; a page of 15 or more just ends the
                                // current load.
                                if (logRecords.size() < 15) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.refreshLayout.finishLoadMore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Undoes onLoadMore's increment only if no newer request has changed
                        // pageIndex since. For example, page 3 failing while pageIndex is 3 puts
                        // it back to 2, so the next load-more asks for page 3 again.
                        if (page > 1 && pageIndex == page) {
                            pageIndex--;
                        }
                        // Stops whichever indicator is running so the layout does not keep
                        // spinning after an error.
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public ActivityDiaryBinding createBinding() {
        return ActivityDiaryBinding.inflate(getLayoutInflater());
    }
}
