/*
 * Binds top-level remarks, each row holding a nested reply list that is loaded a page at a time on
 * demand. Every bind in convert builds a fresh reply adapter and a one-element page counter shared
 * by the expand, collapse and reply listeners. It also registers an observer that recomputes
 * expand and collapse visibility whenever that reply list changes. loadSubRemarks fetches a page
 * and replaces or appends it, and a long press on a reply opens a menu whose choices call
 * deleteRemark or submitReport.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.RemarkDeleteApi;
import com.peldeno.diandian.http.api.circle.RemarkListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.social.RemarkOperateDialog;
import com.peldeno.diandian.widget.FrameAvatarView;

import event.RefreshEvents;

import com.hjq.toast.ToastUtils;

import callback.HttpCallback2;

import java.util.List;
import app.common.AppConstants;

public class RemarkAdapter extends RemarkBaseAdapter {
    /**
     * Compared with the logged-in user's id in showSubRemarkMenu to choose menu type 5 for other
     * people's replies.
     */
    public final int currentUserId;

    public RemarkAdapter(AppCompatActivity activity, int currentUserId, int type) {
        super(activity, type);
        this.currentUserId = currentUserId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RemarkListApi.RemarkBean.RemarkData data) {
        FrameAvatarView frameAvatarView = (FrameAvatarView) holder.getView(R.id.iv_comment_header);
        frameAvatarView.setAvatar(data.getAvatar());
        frameAvatarView.setAvatarFrame(data.getAvatarFrame());
        frameAvatarView.setOnClickListener(new ProfileClickListener(this, data));
        // A new reply adapter per bind means a rebound row starts with no replies shown and expand
        // begins again from page 1.
        final RemarkSubAdapter subRemarkAdapter = new RemarkSubAdapter(activity, R.layout.item_sub_comment);

        TextView tvLikeNum = (TextView) holder.getView(R.id.tv_like_num);
        TextView tvComment = (TextView) holder.getView(R.id.tv_comment);
        RecyclerView rvSubRemark = (RecyclerView) holder.getView(R.id.rv_sub_remark);
        rvSubRemark.setLayoutManager(new LinearLayoutManager(activity));
        rvSubRemark.setAdapter(subRemarkAdapter);

        TextView tvExpandMore = holder.getView(R.id.tv_expand_more);
        TextView tvCollapse = holder.getView(R.id.tv_collapse);

        // An array so the click listeners and the observer below can share and change one page
        // count; 0 means no page has been loaded.
        final int[] loadMore = new int[1];
        {
            loadMore[0] = 0; // 从0开始加载
            tvCollapse.setVisibility(View.GONE);
            tvExpandMore.setVisibility(View.VISIBLE);
        }

        tvLikeNum.setText(String.valueOf(data.getPraiseNum()));
        holder.setText(R.id.tv_comment_nickname, data.getNickname());
        holder.setText(R.id.tv_time_and_ip, formatTime(data.getCreateTime()));
        holder.setText(R.id.tv_comment_content, data.getContent());
        setLikeIcon(tvLikeNum, data.getIsPraise());

        tvLikeNum.setOnClickListener(new LikeClickListener(this, data, tvLikeNum));
        tvComment.setOnClickListener(new RemarkReplyClickListener(this, data, subRemarkAdapter));

        tvExpandMore.setOnClickListener(new ExpandClickListener(this, loadMore, subRemarkAdapter, data));
        tvCollapse.setOnClickListener(new CollapseClickListener(this, loadMore, subRemarkAdapter));

        // These replace the defaults set just above: expand shows only when the remark reports
        // child replies, and collapse shows only if the new reply adapter already holds data.
        tvExpandMore.setVisibility(data.getChildNum() > 0 ? View.VISIBLE : View.GONE);
        tvCollapse.setVisibility(subRemarkAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);

        // Registered on this row's own reply adapter, so setList, addData, removeAt and
        // notifyItemChanged calls from the listeners and loadSubRemarks all end up in buildUI.
        subRemarkAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            private void buildUI() {
                // An empty list hides collapse; because loadSubRemarks sets childNum to 0 when the
                // first page comes back empty, expand disappears too in that case.
                if (subRemarkAdapter.getData().isEmpty()) { // 数据空
                    tvCollapse.setVisibility(View.GONE);
                    tvExpandMore.setVisibility(data.getChildNum() > 0 ? View.VISIBLE : View.GONE);
                    return;
                }

                // Counter 0 with data happens when a reply is inserted before any expand, so
                // expand stays offered. Otherwise, with pages of 20, two loaded pages holding 35
                // replies gives 35 < 40 and hides expand, while exactly 40 keeps it.
                if (loadMore[0] == 0) { // 未加载
                    tvExpandMore.setVisibility(View.VISIBLE);
                } else {
                    // 20 条为一页，不足一页说明已加载完
                    tvExpandMore.setVisibility(subRemarkAdapter.getData().size() < loadMore[0]*AppConstants.DEFAULT_PAGE_SIZE ? View.GONE : View.VISIBLE);
                }
                tvCollapse.setVisibility(View.VISIBLE);
            }

            // All four callbacks route to buildUI so every kind of change notice refreshes both
            // controls.
            @Override
            public void onChanged() {
                super.onChanged();
                log.Logger.print("registerAdapterDataObserver onChanged");
                buildUI();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                buildUI();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                buildUI();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                buildUI();
            }
        });

        subRemarkAdapter.setOnItemLongClickListener((adapter, view, position) -> showSubRemarkMenu(subRemarkAdapter, data, adapter, view, position));
    }

    /**
     * Menu type 4 is chosen for the viewer's own reply, 5 when the viewer's id equals
     * currentUserId, and 1 otherwise; a null userInfo always gives 1.
     */
    private boolean showSubRemarkMenu(RemarkSubAdapter subRemarkAdapter, RemarkListApi.RemarkBean.RemarkData remarkData, BaseQuickAdapter adapter, View view, int position) {
        RemarkListApi.RemarkBean.RemarkData subData = subRemarkAdapter.getData().get(position);
        final int menuType;
        if (userInfo != null && userInfo.getId() == subData.getUserId()) { // 自己的评论
            menuType = 4;
        } else {
            if (userInfo != null && userInfo.getId() == currentUserId) {
                menuType = 5;
            } else {
                menuType = 1;
            }
        }

        final RemarkOperateDialog remarkOperateDialog = new RemarkOperateDialog(getContext(), menuType);
        remarkOperateDialog.show();
        remarkOperateDialog.itemSelectListener = index -> handleMenuAction(remarkOperateDialog, subRemarkAdapter, position, remarkData, subData, index);

        return false;
    }

    /**
     * Index 2 deletes the reply and index 0 reports it; any other index does nothing.
     */
    private void handleMenuAction(RemarkOperateDialog dialog, RemarkSubAdapter subRemarkAdapter, int position, RemarkListApi.RemarkBean.RemarkData parentData, RemarkListApi.RemarkBean.RemarkData subData, int index) {
        if (index == 2) {
            deleteRemark(dialog, subRemarkAdapter, position, parentData);
        } else if (index == 0) {
            submitReport(dialog, subData.getId());
        }
    }

    /**
     * Deletes the reply at position by its id. On success it closes the dialog, posts a refresh
     * event and removes the row. If that empties the list, it reloads the parent's replies so
     * childNum and expand visibility are recomputed.
     */
    public final void deleteRemark(RemarkOperateDialog dialog, RemarkSubAdapter subRemarkAdapter, int position, RemarkListApi.RemarkBean.RemarkData data) {
        request.HttpRequest _httpRequest = (request.HttpRequest) new request.HttpRequest(activity).api(new RemarkDeleteApi()
                .setId(subRemarkAdapter.getData().get(position).getId()));

        _httpRequest.request(new HttpCallback2<Object>() {
            @Override
            public void onSucceed(Object result) {
                ToastUtils.show("删除成功");
                dialog.dismiss();
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvents.Refresh());
                subRemarkAdapter.removeAt(position);
                if (subRemarkAdapter.getData().isEmpty()) {
                    // Page 0 is not 1, so results go through the append branch; on an empty list
                    // that simply fills it, and an empty result sets childNum to 0.
                    loadSubRemarks(subRemarkAdapter, 0, data);
                }
            }

            @Override
            public void onFail(Exception e) {
                dialog.dismiss();
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Requests one page of replies for the given parent remark, using its id as objId and the
     * shared default page size. Page 1 replaces the reply list, and any other page is appended to
     * it.
     */
    public final void loadSubRemarks(RemarkSubAdapter subRemarkAdapter, int page, RemarkListApi.RemarkBean.RemarkData data) {
        request.HttpRequest _httpRequest = (request.HttpRequest) new request.HttpRequest(activity).api(new RemarkListApi()
                .setObjId(data.getId())
                .setPage(page)
                .setPageSize(AppConstants.DEFAULT_PAGE_SIZE)
                .setType(99));

        _httpRequest.request(new HttpCallback2<HttpData<RemarkListApi.RemarkBean>>() {
            @Override
            public void onSucceed(HttpData<RemarkListApi.RemarkBean> result) {
                // A response with no data is ignored, leaving the list and the controls unchanged.
                if (result.getData() == null) {
                    return;
                }
                List<RemarkListApi.RemarkBean.RemarkData> tempData = result.getData().getList();
                // An empty page with replies already shown changes nothing, so the observer is not
                // called and the controls keep their state.
                if (tempData.isEmpty()) {
                    if (subRemarkAdapter.getData().isEmpty()) {
                        data.setChildNum(0);
                        // Notifying on an empty list still triggers the observer, which now sees
                        // childNum 0 and hides expand.
                        subRemarkAdapter.notifyItemChanged(0);
                    }
                    return;
                }
                // childNum becomes the size of this page, not a running total; a 5-reply page sets
                // it to 5.
                data.setChildNum(tempData.size());
                if (1 == page) {
                    subRemarkAdapter.setList(tempData);
                } else {
                    subRemarkAdapter.addData(tempData);
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
