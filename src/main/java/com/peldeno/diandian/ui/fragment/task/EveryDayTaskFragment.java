/*
 * Shows the daily task list passed in through arguments and runs a task when its button is tapped:
 * the ad task loads and plays a rewarded video, while the study and target tasks close the host
 * activity and open other screens. A rewarded ad is only loaded once countdownSeconds have passed
 * since the time stored under "LastWatchTime" in MMKV. The ad listeners in this package set
 * rewardGranted and, when the ad closes, call requestFinishTask. Its success posts
 * TaskFinishedEvent, which onTaskCenterRefresh receives to reload the task center and put the
 * filtered list back into the adapter.
 */
package com.peldeno.diandian.ui.fragment.task;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.common.TaskType;
import com.peldeno.diandian.http.api.user.FinishTaskApi;
import com.peldeno.diandian.http.api.user.TaskCenterApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.study.AllLibraryActivity;
import com.peldeno.diandian.ui.activity.user.FishRewardActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;
import com.peldeno.diandian.ui.adapter.task.EverydayTaskAdapter;
import com.tencent.mmkv.MMKV;

import app.ads.RewardVideoManager;

import callback.HttpCallback;

import event.TaskFinishedEvent;
import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import manager.ActivityTracker;

import com.hjq.toast.ToastUtils;

import request.HttpRequest;

public class EveryDayTaskFragment extends AppFragmentVB<FishRewardActivity> {

    // ==================== Variables ====================
    public EverydayTaskAdapter adapter;
    /**
     * Set by RewardVideoLoadListener when an ad loads and released in onDestroy.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Minimum seconds between rewarded ad loads, compared against the elapsed time in
     * loadRewardVideo.
     */
    public int countdownSeconds = 30; // Configurable countdown time

    /**
     * Reset to false before each ad load and set true when the video completes or the reward is
     * verified. It is read when the ad closes to decide whether the task is reported as finished.
     */
    public boolean rewardGranted = false;
    public RecyclerView recyclerView;

    /**
     * Packs the task list and the cooldown into arguments so they survive fragment recreation. The
     * list must be an ArrayList of Parcelable beans because it is cast before being stored.
     */
    public static EveryDayTaskFragment newInstance(List<TaskCenterApi.TaskBean> dailyTaskBean,
                                                   int nextBoxTime) {
        EveryDayTaskFragment fragment = new EveryDayTaskFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("dailyTaskBean", (ArrayList<? extends android.os.Parcelable>) dailyTaskBean);
        args.putInt("countdownTime", nextBoxTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_everyday_task;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setEventBusEnabled(true);
        recyclerView = findViewById(R.id.rv_everyday_task);
        Bundle args = getArguments();
        // Without arguments no adapter is created, so the list stays empty and adapter stays null.
        if (args == null) return;
        List<TaskCenterApi.TaskBean> bean = args.getParcelableArrayList("dailyTaskBean");
        countdownSeconds = args.getInt("countdownTime", 30);
        // A zero from the arguments is treated like a missing value. For example, nextBoxTime 0
        // gives 30 and nextBoxTime 45 gives 45.
        if (countdownSeconds == 0) {
            countdownSeconds = 30;
        }
        if (bean != null) {
            adapter = new EverydayTaskAdapter(bean);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View itemView, int position) -> {
                // Reads through the fragment's adapter field, because the lambda parameter of the
                // same name shadows it.
                TaskCenterApi.TaskBean taskBean = this.adapter.getData().get(position);
                // Only tasks with attempts left run. For example, maxNum 3 and yetNum 3 shows the
                // already-done toast instead.
                if (taskBean.getMaxNum() > taskBean.getYetNum()) {
                    switch (taskBean.getType()) {
                        case TaskType.DAY_AD:
                            loadRewardVideo(taskBean.getType());
                            break;
                        case TaskType.DAY_TARGET:
                        case TaskType.DAY_STUDY:
                            // Needs an attached activity. Target and study tasks both finish the
                            // host activity and open MineActivityV2 through ActivityTracker, and a
                            // study task also starts AllLibraryActivity first. Any other task type
                            // does nothing.
                            if (getActivity() != null) {
                                if (taskBean.getType() == TaskType.DAY_STUDY) {
                                    startActivity(AllLibraryActivity.class);
                                }
                                getActivity().finish();
                                ActivityTracker.getInstance().startActivity(MineActivityV2.class);
                            }
                            break;
                    }
                } else {
                    ToastUtils.show("当前任务已经完成啦~");
                }
            });
        }
    }

    /**
     * Reports a finished task to the server. Success posts TaskFinishedEvent, which makes
     * onTaskCenterRefresh reload this list, and UserInfoEvent for user info listeners. Failure
     * only runs the base callback.
     */
    public final void requestFinishTask(int taskType) {
        new HttpRequest(this)
                .api(new FinishTaskApi().setType(taskType))
                .request(new HttpCallback<HttpData<FinishTaskApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<FinishTaskApi.Bean> result) {
                        super.onSucceed(result);
                        EventBus.getDefault().post(new TaskFinishedEvent());
                        EventBus.getDefault().post(new UserInfoEvent());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Keeps only ad, study and target tasks in server order and drops any other type, so a result
     * with none of them empties the list.
     */
    public final List<TaskCenterApi.TaskBean> filterTasks(TaskCenterApi.TaskCenterBean data) {
        List<TaskCenterApi.TaskBean> filteredTasks = new ArrayList<>();
        for (TaskCenterApi.TaskBean task : data.getList()) {
            switch (task.getType()) {
                case TaskType.DAY_AD:
                case TaskType.DAY_STUDY:  // 看书
                case TaskType.DAY_TARGET:
                    filteredTasks.add(task);
                    break;
            }
        }
        return filteredTasks;
    }

    /**
     * Runs on TaskFinishedEvent, including the one this fragment posts itself, and replaces the
     * adapter contents with the filtered tasks. A response without data leaves the list unchanged.
     */
    @Subscribe
    public void onTaskCenterRefresh(TaskFinishedEvent event) {
        new HttpRequest(this)
                .api(new TaskCenterApi())
                .request(new HttpCallback<HttpData<TaskCenterApi.TaskCenterBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<TaskCenterApi.TaskCenterBean> result) {
                        super.onSucceed(result);
                        if (result.getData() == null) {
                            return;
                        }
                        adapter.setList(filterTasks(result.getData()));
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    public final void loadRewardVideo(int taskType) {
        // A missing timestamp reads as 0, so the first request gives a difference of roughly the
        // current epoch seconds, far above a cooldown such as 30.
        long lastWatchTime = MMKV.defaultMMKV().getLong("LastWatchTime", 0L);
        // This counts whole seconds since the last rewarded watch. For example, a watch 20 s ago
        // with a 30 s cooldown gives 20, which fails the check below and shows the come-back-later
        // toast.
        long timeDiff = (System.currentTimeMillis() - lastWatchTime) / 1000;
        LogUtils.d("剩余冷却时间2：" + timeDiff);
        // 距上次观看超过冷却秒数才加载广告
        if (timeDiff > countdownSeconds) {
            // The loading dialog is hidden later by the load or interaction listener callbacks.
            // rewardGranted is cleared so a grant from an earlier ad cannot carry over.
            showDialog(true);
            rewardGranted = false;
            // Requests up to three rewarded ads with the fallback code id. RewardVideoLoadListener
            // carries the task type so the close handler reports the right task.
            TTAdSdk.getAdManager().createAdNative(getActivity())
                    .loadRewardVideoAd(new AdSlot.Builder()
                            .setCodeId(RewardVideoManager.getRewardFallbackCodeId())
                            .setAdCount(3)
                            .setExpressViewAcceptedSize(1080, 1920)
                            .setAdLoadType(TTAdLoadType.LOAD)
                            .build(), new RewardVideoLoadListener(this, taskType));
        } else {
            ToastUtils.show("稍后再来哦~");
        }
    }

    // ==================== Lifecycle ====================

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the ad reference so the destroyed fragment no longer holds it.
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        // Disposes the adapter's countdown so it stops once the fragment is destroyed.
        if (adapter != null && adapter.countdownDisposable != null) {
            adapter.countdownDisposable.dispose();
        }
    }
}
