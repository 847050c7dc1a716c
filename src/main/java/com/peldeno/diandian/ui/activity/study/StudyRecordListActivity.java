/*
 * Pages through study records from StudyRecordApi into a list inside a refresh layout. The page
 * field and loadRecords' page argument work together. A refresh sets the field to 1 and replaces
 * the list, and a load-more raises it and appends. A failed load-more moves the field back. Each
 * response callback ends whichever refresh or load-more animation belongs to its request. Tapping
 * a row chooses the writer or the editor by whether the record has a log id.
 */
package com.peldeno.diandian.ui.activity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityStudyTagRecordBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.study.RecordDataDTO;
import com.peldeno.diandian.http.api.study.StudyRecordApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.study.StudyRecordAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import callback.HttpCallback;
import request.HttpRequest;
import app.common.AppConstants;

/**
 * All study records, 20 per page: pull to refresh, scroll to load more; a record without a note
 * opens the note writer, one with a note opens the note editor (as on the statistics page).
 */
public class StudyRecordListActivity extends AppActivityVB<ActivityStudyTagRecordBinding> implements OnRefreshLoadMoreListener {

    public StudyRecordAdapter adapter;
    /** Next page to request: 1 again on refresh, one more before each load-more. */
    public int page = 1;

    /**
     * Adds NEW_TASK for a context that is not an Activity, which cannot otherwise start an
     * activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, StudyRecordListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // No layout resource id is given here; the view comes from inflateBinding.
        return 0;
    }

    @Override
    public ActivityStudyTagRecordBinding inflateBinding() {
        return ActivityStudyTagRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setStatusBarDarkFont(true);
        adapter = new StudyRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The item is read from the adapter's current data, so a position refers to the row as
            // it stands after refreshes and appends.
            RecordDataDTO item = adapter.getData().get(position);
            // A log id of 0 sends the record's own id to the writer, while otherwise the editor
            // gets the log id and its content. The duration is divided by 60 in integer
            // arithmetic, so 125 becomes 2.
            if (item.getLog_id() == 0) {
                WriteStudyDiaryActivity.launch(this, item.getLog_title(), item.getTotal_duration() / 60, item.getId(), 0);
            } else {
                EditStudyDiaryActivity.start(this, item.getLog_title(), item.getTotal_duration() / 60, item.getLog_id(),
                        item.getLog_content(), item.getLog_images(), position);
            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // On creation page is 1, so this loads the first page.
        loadRecords(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting here means the next load-more asks for page 2.
        page = 1;
        loadRecords(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves before the request, and onFail moves it back if this page fails.
        page++;
        loadRecords(page);
    }

    /**
     * The page parameter shadows the field, so each callback uses the page its own request asked
     * for, even if the field has moved on since.
     */
    public final void loadRecords(int page) {
        new HttpRequest(this)
                .api(new StudyRecordApi().setPage(page).setPageSize(AppConstants.DEFAULT_PAGE_SIZE))
                .request(new HttpCallback<HttpData<BaseEntity<RecordDataDTO>>>(this) {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<RecordDataDTO>> data) {
                        super.onSucceed(data);
                        if (data.getData() == null || data.getData().getList() == null) {
                            // An empty body must still end the animation that started this
                            // request, chosen by page number, or the header or footer would keep
                            // spinning.
                            if (page == 1) {
                                binding.refresh.finishRefresh();
                            } else {
                                binding.refresh.finishLoadMore();
                            }
                            return;
                        }
                        List<RecordDataDTO> beans = data.getData().getList();
                        if (page == 1) {
                            // Page 1 replaces every row, so refreshing never duplicates records.
                            adapter.setList(beans);
                            binding.refresh.finishRefresh();
                            if (beans.isEmpty()) {
                                adapter.setEmptyView(R.layout.layout_empty);
                            }
                        } else {
                            adapter.addData(beans);
                            // A short page ends paging: if DEFAULT_PAGE_SIZE is 20, a page of 7
                            // marks no more data, while a full 20 allows another load-more.
                            if (beans.size() < AppConstants.DEFAULT_PAGE_SIZE) {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Only a failed load-more whose number is still current is rolled back.
                        // For example, the field is 3 and the request for page 3 fails, so the
                        // field becomes 2 and the next pull asks for 3 again. If a refresh has
                        // meanwhile set the field to 1, it is left alone.
                        if (page > 1 && StudyRecordListActivity.this.page == page) {
                            StudyRecordListActivity.this.page = page - 1;
                        }
                        // The layout's own state is checked, not the page, so only an animation
                        // that is actually running gets ended.
                        if (binding.refresh.isLoading()) {
                            binding.refresh.finishLoadMore();
                        }
                        if (binding.refresh.isRefreshing()) {
                            binding.refresh.finishRefresh();
                        }
                    }
                });
    }
}
