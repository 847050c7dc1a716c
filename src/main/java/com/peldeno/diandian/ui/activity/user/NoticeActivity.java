/*
 * Shows notices in a paged list with pull-to-refresh and load-more. The page field drives
 * requestNews: refresh resets it to 1 and load-more increments it before the request. applyNews
 * replaces the list for page 1 and appends for later pages. finishRefresh handles failures and
 * empty responses: it closes whichever indicator is active and rolls the page back if a load-more
 * failed.
 */
package com.peldeno.diandian.ui.activity.user;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.HttpCallback2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityNoticeBinding;
import com.peldeno.diandian.http.api.common.NoticeApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.NoticeAdapter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import request.HttpRequest;
import app.common.AppConstants;

public class NoticeActivity extends AppActivityVB<ActivityNoticeBinding>
        implements OnRefreshLoadMoreListener {

    public final NoticeAdapter adapter = new NoticeAdapter();
    /**
     * One-based number of the page last requested. It is raised before a load-more request and
     * lowered again in finishRefresh if that request fails.
     */
    public int page = 1;

    @Override
    public int getTitleLayoutId() {
        return 0;
    }

    @Override
    public void loadData() {
        requestNews();
    }

    @Override
    public void initView() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.rcvMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvMessage.setAdapter(adapter);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestNews();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestNews();
    }

    @Override
    public ActivityNoticeBinding inflateBinding() {
        return ActivityNoticeBinding.inflate(getLayoutInflater());
    }

    public final void requestNews() {
        new HttpRequest(this)
                .api(new NoticeApi().setPage(page).setPageSize(AppConstants.DEFAULT_PAGE_SIZE))
                .request(new HttpCallback2<HttpData<NoticeApi.NewsEntity>>() {
                    @Override
                    public void onSucceed(HttpData<NoticeApi.NewsEntity> result) {
                        // A missing body or data is handled the same way as a network failure.
                        if (result == null || result.getData() == null) {
                            finishRefresh();
                            return;
                        }
                        NoticeActivity.this.applyNews(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {

                        finishRefresh();
                    }
                });
    }

    public final void applyNews(NoticeApi.NewsEntity data) {
        List<NoticeApi.NewsData> items = data.getList();

        // Page 1 comes from the initial load or a refresh, so it replaces the list instead of
        // appending.
        if (page == 1) {
            adapter.setList(items);
            binding.smartRefreshLayout.finishRefresh();
            if (items.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_empty);
            } else {
                binding.smartRefreshLayout.finishRefresh();
            }
        } else {
            adapter.addData(items);
            // A page shorter than DEFAULT_PAGE_SIZE is treated as the last one. With a size of 20,
            // a page of 7 items marks the list as having no more data, while exactly 20 allows
            // another load-more.
            if (items.size() < AppConstants.DEFAULT_PAGE_SIZE) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Also runs on the first load's failure and sets the empty layout. Rolling the page back makes
     * the next load-more ask for the same page again; a failed page 3 returns page to 2, so the
     * retry requests 3.
     */
    public final void finishRefresh() {
        adapter.setEmptyView(R.layout.layout_empty);
        if (binding.smartRefreshLayout.isLoading()) {
            page--;
            binding.smartRefreshLayout.finishLoadMore();
        }
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
    }
}
