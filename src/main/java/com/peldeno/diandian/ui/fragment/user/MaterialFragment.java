/*
 * Shows a paged grid of materials of one category, with pull-to-refresh and load-more. newInstance
 * stores the id and type as arguments, initData reads them and configures the grid, and both
 * refresh callbacks adjust the shared page counter before calling loadData. loadData posts the
 * request and, in its callbacks, either replaces or appends adapter data and ends the refresh and
 * load-more animations. Because setupRecyclerView uses the views found in initView, initView must
 * have run before initData.
 */
package com.peldeno.diandian.ui.fragment.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.material.MaterialBean;
import com.peldeno.diandian.http.api.material.MaterialListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.user.MaterialActivity;
import com.peldeno.diandian.ui.adapter.user.MaterialListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.HttpCallback2;

import request.HttpRequest;

public class MaterialFragment extends AppFragmentVB<MaterialActivity> implements OnRefreshLoadMoreListener {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;  // 下拉刷新
    public int materialType;
    public int materialId;
    // 素材类型对应的列数
    public final Map<Integer, Integer> spanCountMap = new HashMap<Integer, Integer>() {{
        put(1, 2);
        put(2, 4);
        put(3, 2);
        put(4, 4);
        put(5, 2);
    }};

    public final MaterialListAdapter adapter = new MaterialListAdapter();
    /**
     * The page counter is shared by onRefresh, onLoadMore and the failure path of loadData.
     */
    public int page = 1; // 开始页码

    public static MaterialFragment newInstance(int materialId, int materialType) {
        MaterialFragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("material_id", materialId);
        bundle.putInt("material_type", materialType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    public void initData() {
        // Both values default to whatever getInt returns when newInstance was not used to create
        // the fragment.
        this.materialType = getInt("material_type");
        this.materialId = getInt("material_id");
        setupRecyclerView();
        loadData();
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rvMaterial);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting to page 1 makes loadData replace the list instead of appending to it.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is advanced before the request, and onFail rolls it back.
        page++;
        loadData();
    }


    public final void setupRecyclerView() {
        // For example, materialType 4 yields 4 columns, while materialType 9 has no entry and
        // yields 2.
        Integer spanCount = spanCountMap.get(materialType);
        if (spanCount == null) {
            spanCount = 2;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getAttachActivity(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    public final void loadData() {
        // The request sends materialId through setType, together with the current page.
        new HttpRequest(this)
                .api(new MaterialListApi().setType(materialId).setPage(page))
                .request(new HttpCallback2<HttpData<BaseEntity<MaterialBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<MaterialBean>> data) {
                        // A null body, a null list or an empty list all lead to the empty view and
                        // stop both animations, without changing page.
                        if (data == null || data.getData() == null
                                || data.getData().getList() == null
                                || data.getData().getList().isEmpty()) {
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(R.layout.layout_empty);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        List<MaterialBean> newsList = data.getData().getList();
                        int total = newsList.size();
                        // A page of fewer than 20 items is taken as the last page. For example, 13
                        // items disable further load-more, while 20 items keep it enabled.
                        if (total < 20) {
                            // 说明到了底部
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Page 1 comes from the initial load or a refresh, so its items replace
                        // the list. Later pages are appended.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            adapter.setList(newsList); // 刷新时替换列表
                        } else {
                            adapter.addData(newsList); // 加载更多时追加数据
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        recyclerView.setAdapter(adapter);
                        adapter.setEmptyView(R.layout.layout_empty);
                        // Undoing the increment from onLoadMore makes the next load-more request
                        // the same page again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
