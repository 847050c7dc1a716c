/*
 * Shows a paged message list with pull-to-refresh and load-more, keeping the current page in
 * pageIndex. initView wires up the list and the refresh layout, then fetches page 1. onRefresh
 * resets the page to 1 and onLoadMore advances it before calling requestMessages. renderMessages
 * replaces the rows on page 1 and appends them on later pages, while a failure steps the page back
 * and stops the indicators. The title bar's left view gets a BackClickListener that closes the
 * screen.
 */
package com.peldeno.diandian.ui.activity.social.message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityMessageListBinding;
import com.peldeno.diandian.http.api.circle.MessageApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.social.MessageAdapter;

import java.util.List;

import callback.HttpCallback;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import request.HttpRequest;
import app.common.AppConstants;

public class MessageListActivity  extends AppActivityVB<ActivityMessageListBinding> implements OnRefreshLoadMoreListener {
    public final MessageAdapter messageAdapter = new MessageAdapter(this);
    /**
     * 1-based page sent with each request; it is read again when the response arrives, which
     * decides whether the rows are replaced or extended.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        // 初始化RecyclerView
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMsg.setAdapter(messageAdapter);
        
        // 初始化下拉刷新
        binding.refresh.setOnRefreshLoadMoreListener(this);
        
        // 加载数据
        requestMessages();

        binding.titleBar.getLeftView().setOnClickListener(new BackClickListener(this));
    }

    /**
     * Stops only the indicators that are running, so it can follow either a refresh or a load-more
     * request.
     */
    public final void finishRefreshLoad() {
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
        if (binding.refresh.isLoading()) {
            binding.refresh.finishLoadMore();
        }
    }

    @Override
    public ActivityMessageListBinding inflateBinding() {
        return ActivityMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * 请求消息列表数据
     */
    public final void requestMessages() {
        new HttpRequest(this).api(new MessageApi().setPage(pageIndex).setPageSize(AppConstants.DEFAULT_PAGE_SIZE))
                .request(new HttpCallback<HttpData<MessageApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<MessageApi.Bean> data) {
                        super.onSucceed(data);
                        // A null payload skips rendering and only stops the indicators. A
                        // load-more page is stepped back so it is requested again.
                        if (data.getData() == null) {
                            if (pageIndex > 1) pageIndex -= 1;
                            finishRefreshLoad();
                            return;
                        }
                        renderMessages(data);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Undoing the increment from onLoadMore makes the next load-more ask for
                        // the same page again; page 1 never drops below 1.
                        if (pageIndex > 1) pageIndex -= 1;
                        finishRefreshLoad();
                    }
                });
    }


    /**
     * 渲染消息列表
     */
    public final void renderMessages(HttpData<MessageApi.Bean> data) {
        // Expects a non-null list, because isEmpty or addData is called on it directly.
        List<MessageApi.Bean.MessageEntity> msgList = data.getData().getMessageEntityList();
        if (pageIndex == 1) {
            // 刷新
            messageAdapter.setList(msgList);
            binding.refresh.finishRefresh();
            // An empty first page shows the empty layout; load-more is finished only when there
            // are rows.
            if (msgList.isEmpty()) {
                messageAdapter.setEmptyView(R.layout.layout_empty);
            } else {
                binding.refresh.finishLoadMore();
            }
        } else {
            // 加载更多
            messageAdapter.addData(msgList);
            // A short page ends paging. With a page size of 20, a third page of 7 rows marks no
            // more data, while a full page of 20 leaves load-more open.
            if (msgList.size() < AppConstants.DEFAULT_PAGE_SIZE) {
                binding.refresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.refresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes renderMessages replace the list instead of appending to it.
        pageIndex = 1;
        requestMessages();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex += 1;
        requestMessages();
    }
}
