/*
 * Shows a paged, pull-to-refresh list of fish records fetched with currency type 1. initView wires
 * the back button, adapter and refresh layout, and initData then loads page 1. Pull-down resets
 * the page counter and pull-up advances it, and both go through loadRecords, whose callback
 * replaces or appends rows and ends the matching animation. The page field is shared with that
 * callback, which rolls it back when a later page fails.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityFishAwardRecordBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.user.FishRecordApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.FishRecordAdapter;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import request.HttpRequest;

import callback.HttpCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.common.AppConstants;

public class FishAwardRecordActivity extends AppActivityVB<ActivityFishAwardRecordBinding> implements OnRefreshLoadMoreListener {

    /**
     * Created in initView; loadRecords' callback writes into it when a response arrives.
     */
    public FishRecordAdapter adapter;
    /**
     * Last page requested, 1-based; onLoadMore raises it before the request and onFail may lower
     * it again.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        loadRecords(page);
    }

    @Override
    public void initView() {
        setOnClickListener(binding.titleBar.getLeftView());
        adapter=new FishRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refresh.setOnRefreshLoadMoreListener(this);

    }

    @Override
    public ActivityFishAwardRecordBinding inflateBinding() {
        return ActivityFishAwardRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadRecords(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadRecords(page);
    }

    /**
     * The parameter shadows the field, so the callback knows which page it asked for even if a
     * refresh or load-more has changed the field meanwhile.
     */
    public final void loadRecords(int page) {
        new HttpRequest(this)
                .api(new FishRecordApi()
                        .setPage(page)
                        .setPageSize(AppConstants.DEFAULT_PAGE_SIZE)
                        .setCurrencyType(1)) // 请求接口
                .request(new HttpCallback<HttpData<BaseEntity<FishRecordApi.Bean>>> (this){
                    @Override
                    public void onSucceed(HttpData<BaseEntity<FishRecordApi.Bean>> data) {
                        super.onSucceed(data);
                        // A response with no data or no list leaves the adapter unchanged and only
                        // ends the refresh or load-more.
                        if (data.getData() != null && data.getData().getList() != null) {
                            List<FishRecordApi.Bean> beans = data.getData().getList();
                            // Page 1 replaces the whole list, dropping rows from earlier pages; an
                            // empty first page shows the empty layout.
                            if (page==1){
                                adapter.setList(beans );
                                binding.refresh.finishRefresh();
                                if (beans.size() == 0) {
                                    adapter.setEmptyView(R.layout.layout_empty);
                                } else {
                                    binding.refresh.finishRefresh();
                                }
                            } else {
                                adapter.addData( beans );
                                // A short page, e.g. 9 rows, marks the end of the data so pull-up
                                // stops loading; 15 or more leaves load-more enabled.
                                if (beans.size()<15){
                                    binding.refresh.finishLoadMoreWithNoMoreData();
                                }else {
                                    binding.refresh.finishLoadMore();
                                }


                            }
                        } else {
                            binding.refresh.finishRefresh();
                            binding.refresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Undoes onLoadMore's increment so the next pull-up retries the same page:
                        // field 3, request 3 failing sets the field to 2. If a refresh reset the
                        // field to 1 meanwhile, the check fails and 1 stays; page 1 is never
                        // lowered to 0.
                        if (page > 1 && FishAwardRecordActivity.this.page == page) {
                            FishAwardRecordActivity.this.page = page - 1;
                        }
                        // A failure can come from either a refresh or a load-more, so only the
                        // running animation is ended.
                        if ( binding.refresh.isLoading()) {
                            binding.refresh.finishLoadMore();
                        }
                        if (binding.refresh.isRefreshing()) {
                            binding.refresh.finishRefresh();
                        }
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Only the title bar's left view is registered in initView.
        if (view==binding.titleBar.getLeftView()){
            finish();
        }

    }
}
