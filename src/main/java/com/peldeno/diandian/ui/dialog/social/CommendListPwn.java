/*
 * Shows a bottom popup with a paged list of remarks on one post, and lets the user post, delete
 * and report remarks. The constructor inflates the layout (binding is set in onViewCreated), wires
 * the exit button, refresh layout and adapter, then calls bindData, which schedules the first load
 * 400 ms later. onRefresh and onLoadMore change page and call loadRemarks, whose result reaches
 * showRemarks to replace or extend the list. The send button's listener posts through postRemark,
 * and a long press opens a menu whose RemarkMenuCallback calls deleteRemark or reportRemark. The
 * static accessors give those companion classes access to members, and dismiss cancels a load that
 * is still pending.
 */
package com.peldeno.diandian.ui.dialog.social;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.PopCommentListBinding;
import com.peldeno.diandian.http.api.circle.RemarkApi;
import com.peldeno.diandian.http.api.circle.RemarkDeleteApi;
import com.peldeno.diandian.http.api.circle.RemarkListApi;
import com.peldeno.diandian.http.api.circle.ReportApi;
import com.peldeno.diandian.http.api.circle.bean.LogListData;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.social.RemarkAdapter;
import com.tencent.mmkv.MMKV;

import event.RefreshEvents;

import com.hjq.toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import callback.HttpCallback2;
import request.HttpRequest;

import java.lang.ref.WeakReference;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;
import app.common.AppConstants;

public class CommendListPwn extends BasePopupWindow implements OnRefreshLoadMoreListener {

    public final AppCompatActivity activity;
    public final RemarkAdapter adapter;
    public final UserInfo userInfo;
    public final Handler handler;
    public PopCommentListBinding binding;
    public LogListData logData;
    /**
     * One-based page number of the last page requested; loadRemarks sends it and showRemarks reads
     * it to decide between replacing and appending.
     */
    public int page;
    /**
     * Kept so dismiss can remove the delayed first load from the handler if it hasn't run yet.
     */
    public DelayedLoadTask loadTask;
    /**
     * The remark input dialog, created lazily by the send button listener; postRemark dismisses
     * it, so it must exist before a post request completes.
     */
    public SendTextDialog loadingDialog;

    public CommendListPwn(AppCompatActivity activity, LogListData logData, int width, int height) {
        super(activity, width, height, 0);
        // The signed-in user read from MMKV; its id picks the long-press menu type and its fields
        // fill in remarks posted from here.
        userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
        this.handler = new Handler();
        page = 1;
        this.activity = activity;
        setContentView(R.layout.pop_comment_list);
        // binding is assigned only in onViewCreated, so it must already be set when this line reads it.
        binding.exitImage.setOnClickListener(new CommendListPwn$a(this));
        setBackPressEnable(false);
        setPopupGravity(Gravity.BOTTOM);
        setHeight(height);
        // The adapter receives the post owner's id from the constructor argument.
        adapter = new RemarkAdapter(activity, logData.getUserId(), R.layout.item_comment);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.remarkList.setLayoutManager(new LinearLayoutManager(activity));
        binding.remarkList.setAdapter(adapter);
        // Runs last because it reads binding and adapter, both of which the earlier lines set up.
        bindData(logData);
    }

    /**
     * These static forwarders let the listener and menu classes reach private behaviour and fields
     * without holding more than the popup.
     */
    public static void loadRemarksFrom(CommendListPwn pwn, AppCompatActivity activity) {
        pwn.loadRemarks(activity);
    }

    public static SendTextDialog getLoadingDialog(CommendListPwn pwn) {
        return pwn.loadingDialog;
    }

    public static SendTextDialog setLoadingDialog(CommendListPwn pwn, SendTextDialog dialog) {
        pwn.loadingDialog = dialog;
        return dialog;
    }

    public static AppCompatActivity getHostActivity(CommendListPwn pwn) {
        return pwn.activity;
    }

    public static void postRemarkFrom(CommendListPwn pwn, String content, String nickname) {
        pwn.postRemark(content, nickname);
    }

    public static void showRemarksFrom(CommendListPwn pwn, List list) {
        pwn.showRemarks(list);
    }

    public static RemarkAdapter getAdapter(CommendListPwn pwn) {
        return pwn.adapter;
    }

    public static LogListData getLogData(CommendListPwn pwn) {
        return pwn.logData;
    }

    public static void deleteRemarkFrom(CommendListPwn pwn, RemarkOperateDialog dialog, RemarkAdapter adapter, int position) {
        pwn.deleteRemark(dialog, adapter, position);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        final AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        final AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = PopCommentListBinding.bind(contentView);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; if it fails while loading more, onFail steps it
        // back, so page 2 failing returns to 1 and the next load-more asks for 2 again.
        ++page;
        loadRemarks(activity);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showRemarks replace the list instead of appending.
        page = 1;
        loadRemarks(activity);
    }

    public final void deleteRemark(final RemarkOperateDialog dialog, final RemarkAdapter adapter, final int position) {
        new HttpRequest(activity).api(new RemarkDeleteApi().setId(adapter.getData().get(position).getId())).request(new HttpCallback2<Object>() {
            @Override
            public void onSucceed(final Object data) {
                ToastUtils.show("删除成功");
                // Removes the row at the position captured on long press, then dismisses the menu.
                adapter.removeAt(position);
                dialog.dismiss();
                // Only the case of an emptied list updates the counter text here.
                if (adapter.getData().isEmpty()) {
                    binding.mainRemarkCount.setText("0条评论");
                    adapter.setEmptyView(R.layout.layout_empty);
                }
                // Posts a refresh event so subscribers elsewhere can reload after the change.
                EventBus.getDefault().post(new RefreshEvents.Refresh());
            }

            @Override
            public void onFail(final Exception e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    public final void loadRemarks(final AppCompatActivity appContext) {
        new HttpRequest(appContext).api(new RemarkListApi().setObjId(logData.getId()).setType(logData.getType()).setPage(page).setPageSize(AppConstants.DEFAULT_PAGE_SIZE)).request(new HttpCallback2<HttpData<RemarkListApi.RemarkBean>>() {
            @Override
            public void onSucceed(final HttpData<RemarkListApi.RemarkBean> model) {
                // With no data the indicators are stopped and the list and counter are left as
                // they were.
                if (model.getData() == null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // The counter shows the child count from the response, not the size of the page
                // received.
                binding.mainRemarkCount.setText(String.format("%d条评论", model.getData().getChildNum()));
                showRemarks(model.getData().getList());
            }

            @Override
            public void onFail(final Exception e) {
                // The page is stepped back only if a load-more was in progress, keeping page equal
                // to the last page that loaded.
                if (binding.refreshLayout.isLoading()) {
                    --page;
                    binding.refreshLayout.finishLoadMore();
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                adapter.setEmptyView(R.layout.layout_empty);
            }
        });
    }

    public final void postRemark(final String content, final String nickname) {
        new HttpRequest(activity).api(new RemarkApi().setObjId(logData.getId()).setType(logData.getType()).setContent(content)).request(new HttpCallback2<HttpData<RemarkApi.RemarkResult>>() {
            @Override
            public void onSucceed(final HttpData<RemarkApi.RemarkResult> model) {
                // The input dialog is closed whether or not a remark was created.
                loadingDialog.dismiss();
                if (model.getData() == null) {
                    return;
                }
                final RemarkApi.RemarkResult result = model.getData();
                // An id of 0 is treated as no remark created, so nothing is inserted locally.
                if (result.getId() == 0) {
                    return;
                }
                ToastUtils.show("评论成功");
                // Instead of reloading, a local entry is built from the signed-in user and
                // inserted at the top; the time is in seconds, so 1700000000123 ms becomes
                // 1700000000.
                final RemarkListApi.RemarkBean.RemarkData r = new RemarkListApi.RemarkBean.RemarkData();
                r.setId(result.getId());
                r.setAvatar(userInfo.getAvatar());
                r.setCreateTime(System.currentTimeMillis() / 1000L);
                r.setToNickname(nickname);
                r.setNickname(userInfo.getNickname());
                r.setUserId(userInfo.getId());
                r.setToUserId(logData.getUserId());
                r.setContent(content);
                adapter.addData(0, r);
                EventBus.getDefault().post(new RefreshEvents.Refresh());
            }

            @Override
            public void onFail(final Exception e) {
                loadingDialog.dismiss();
            }
        });
    }

    public void reportRemark(final RemarkOperateDialog dialog, final int itemId) {
        new HttpRequest(activity).api(new ReportApi().setObjId(itemId).setType(99)).request(new HttpCallback2<Object>() {
            @Override
            public void onSucceed(final Object data) {
                ToastUtils.show("举报成功");
                dialog.dismiss();
            }

            @Override
            public void onFail(final Exception e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Override
    public void dismiss() {
        // After the popup closes, the pending first load is removed so it can't run against a
        // dismissed popup.
        dismiss(true);
        if (loadTask != null) {
            handler.removeCallbacks(loadTask);
        }
    }

    public void bindData(LogListData logData) {
        // Replaces the post, resets the counter and page, and rebinds the send and long-press
        // listeners, so calling it again switches the popup to another post.
        this.logData = logData;
        binding.mainRemarkCount.setText("0条评论");
        page = 1;
        loadTask = new DelayedLoadTask(activity);
        // The first load is delayed by 400 ms through the handler instead of starting at once.
        handler.postDelayed(loadTask, 400L);
        binding.jumpSendText.setOnClickListener(new CommendListPwn$b(this, logData));
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            RemarkListApi.RemarkBean.RemarkData remark = this.adapter.getData().get(position);
            // Menu type: 4 for the user's own remark, 5 for the post owner, 1 otherwise
            int type = userInfo.getId() == remark.getUserId() ? 4 : (userInfo.getId() == logData.getUserId() ? 5 : 1);
            RemarkOperateDialog dialog = new RemarkOperateDialog(getContext(), type);
            dialog.show();
            // The callback keeps the position and remark from this long press, which delete and
            // report later use.
            dialog.itemSelectListener = new RemarkMenuCallback(this, dialog, position, remark);
            return false;
        });
    }

    public final void showRemarks(final List<RemarkListApi.RemarkBean.RemarkData> list) {
        // The first page replaces the list; later pages append, and a page shorter than the page
        // size ends paging, so with a size of 20 a third page of 7 items marks no more data.
        if (1 == page) {
            adapter.setList(list);
            binding.refreshLayout.finishRefresh();
            if (list.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_empty);
            } else {
                binding.refreshLayout.finishRefresh();
            }
        } else {
            adapter.addData(list);
            if (list.size() < AppConstants.DEFAULT_PAGE_SIZE) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Holds the activity only weakly, so a load that hasn't run yet doesn't keep the activity
     * alive, and the load is skipped if it has been collected.
     */
    public final class DelayedLoadTask implements Runnable {
        public WeakReference<AppCompatActivity> activityRef;

        public DelayedLoadTask(final AppCompatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            AppCompatActivity appContext = activityRef.get();
            if (appContext != null) {
                CommendListPwn.this.loadRemarks(appContext);
            }
        }
    }
}
