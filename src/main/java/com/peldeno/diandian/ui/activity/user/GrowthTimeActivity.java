/*
 * Shows a paged list of post cards with pull-to-refresh and load-more. The shared page field holds
 * the page number requested last: onRefresh resets it to 1, onLoadMore increments it, and both
 * call loadPostCards. The loadPostCards callback replaces the list for page 1 and appends to it
 * otherwise, then ends the refresh or load-more state. initData wires the list, the refresh layout
 * and the click targets, and shows a one-time guide on the all-cards image; onClick routes the
 * back, help and all-cards images. Item taps go to ItemClickListener, which reads adapter from
 * here.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;
import app.util.ScreenUtils2;

import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityGrowthTimeBinding;
import com.peldeno.diandian.http.api.postcard.PostCardsApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.GrowthTimerAdapter;
import com.peldeno.diandian.ui.dialog.InformationDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import request.HttpRequest;
import app.common.AppConstants;

public class GrowthTimeActivity extends AppActivityVB<ActivityGrowthTimeBinding> implements OnRefreshLoadMoreListener {
    /**
     * Public so ItemClickListener can fetch the tapped item through it; it is created in initData,
     * so it is null until then.
     */
    public GrowthTimerAdapter adapter;
    /**
     * Page last requested; it starts at 1, is reset by onRefresh, is advanced by onLoadMore and is
     * rolled back in onFail when a later page fails.
     */
    public int page = 1;

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        loadPostCards(page);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initListener() {
        // The first load uses the current page, which is 1 unless a refresh or load-more ran earlier.
        loadPostCards(page);
    }

    /**
     * Moves to the next page before loading. A failed request rolls page back.
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page ++;
        loadPostCards(page);
    }

    @Override
    public void initData() {
        // Fits statusView to the status bar and switches the status bar to dark text and icons.
        ImmersionBar.with(this).titleBar(binding.statusView).statusBarDarkFont(true).init();
        setOnClickListener(binding.allPostCardImage, binding.allPostCardImage, binding.questionImage, binding.backImage);
        adapter = new GrowthTimerAdapter();
        binding.postCardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.postCardRecyclerView.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils2.dpToPx(24.0F)));
        binding.postCardRecyclerView.setAdapter(adapter);
        // This activity receives both pull-to-refresh and load-more events from the refresh
        // layout.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new ItemClickListener(this));
        // Shows the guide on the all-cards image; dismissing it opens AllPostCardActivity.
        showGuide(binding.allPostCardImage);
    }

    @Override
    public ActivityGrowthTimeBinding inflateBinding() {
        return ActivityGrowthTimeBinding.inflate(getLayoutInflater());
    }



    /**
     * pageIndex is captured by the callback, so each response is handled against the page it asked
     * for, even if page has changed since.
     */
    public final void loadPostCards(final int pageIndex) {
        new HttpRequest(this)
                .api(new PostCardsApi().setPage(pageIndex).setPage_size(AppConstants.DEFAULT_PAGE_SIZE))
                .request(new callback.HttpCallback<HttpData<PostCardsApi.PostCardEntity>>(this) {
                    @Override
                    public void onSucceed(HttpData<PostCardsApi.PostCardEntity> data) {
                        super.onSucceed(data);
                        // A null response or null data leaves the list as it was and ends the
                        // refresh or load-more.
                        if(data == null || data.getData() == null) {
                            if(binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
                            if(binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                            return;
                        }
                        List<PostCardsApi.Bean> list = data.getData().getList();
                        // Page 1 means a refresh or the first load, so the list is replaced rather
                        // than appended to.
                        if(pageIndex == 1) {
                            // 第一页直接赋值
                            adapter.setList(list);
                            binding.refreshLayout.finishRefresh();
                            // An empty first page shows the empty layout in the adapter.
                            if(list.size() == 0){
                                // 判断如果是空的数据
                                adapter.setEmptyView(R.layout.layout_empty);
                            } else {
                                binding.refreshLayout.finishRefresh();
                            }
                        } else {
                            // 如果是第一页后面page>1,就执行加载更多
                            adapter.addData(list);
                            // A page with fewer than 15 items is taken as the last one; for
                            // example, 7 items on page 3 end load-more with no more data, so the
                            // layout stops offering it.
                            if(list.size() < 15){
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed load-more rolls page back, so the next A0 asks for the failed
                        // page again.
                        if(pageIndex > 1 && page == pageIndex) page = pageIndex - 1;
                        // Either a refresh or a load-more may be running, so whichever one is
                        // active is ended.
                        if(binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
                        if(binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if(view == binding.backImage){
            finish();
        } else if(view == binding.questionImage) {
            InformationDialog dialog = new InformationDialog(this);
            dialog.setMessage(getString(R.string.post_card_info));
            // The dialog's confirm action only dismisses it.
            dialog.listener = new DialogCallback(this);
            dialog.showPopupWindow();
        } else if (view == binding.allPostCardImage){
            startActivity(AllPostCardActivity.class);
        }
    }

    // 引导用户查看全部明信片
    public final void showGuide(View anchor){
        // Builds a masked, circular tip with an arrow over anchor, which auto-dismisses and closes
        // on an outside touch.
        tip.TipDialog.TipBuilder tipBuilder = new tip.TipDialog.TipBuilder(this);
        tipBuilder.setAutoDismiss(true);
        tipBuilder.setDismissOnTouchOutside(true);
        tipBuilder.setAlign(tip.TipAlign.CENTER);
        tipBuilder.setStyle(tip.TipStyle.NORMAL);
        tipBuilder.setOffset(0);
        tipBuilder.setShowMask(true);
        tipBuilder.setShowArrow(true);
        tipBuilder.enableAnimation();
        tipBuilder
                .setMessage("在这里可以看见所有的明信片哦~")
                .setShape(tip.TipShape.CIRCLE)
                .setAnchorView(anchor)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_ALL_POST_CARD")
                .setOnTipDismissListener(new tiplistener.OnTipDismissListener() {
                    @Override
                    public void onDismiss(String mode) {
                        // Any dismissal of the guide, including by an outside touch, also opens
                        // the all-cards screen; mode is not read.
                        GrowthTimeActivity.this.startActivity(AllPostCardActivity.class);
                    }
                }).show();

    }
}
