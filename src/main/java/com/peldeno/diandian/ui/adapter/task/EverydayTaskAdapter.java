/*
 * Lists daily tasks with title, description and award, and sets tv_status, which is registered as
 * a clickable child view. Type 10 tasks add a cooldown: the time since the MMKV value
 * LastWatchTime decides whether tv_status shows a live countdown or the ready state. Only one
 * countdown exists at a time, held in countdownDisposable together with the TextView it writes to
 * in countdownView. Other types compare yetNum with maxNum.
 */
package com.peldeno.diandian.ui.adapter.task;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.user.TaskCenterApi;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.Nullable;

import io.reactivex.rxjava3.functions.Consumer;

public class EverydayTaskAdapter extends BaseQuickAdapter<TaskCenterApi.TaskBean, BaseViewHolder> {

    /**
     * 倒计时任务
     */
    public Disposable countdownDisposable;

    private TextView countdownView;

    public EverydayTaskAdapter(@Nullable List<TaskCenterApi.TaskBean> data) {
        super(R.layout.item_new_user_task, data);
        addChildClickViewIds(R.id.tv_status);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, TaskCenterApi.TaskBean item) {
        helper.setText(R.id.tv_des, item.getDescribe())
                .setText(R.id.tv_des1, "+" + item.getAward() + "小鱼干");
        TextView tvStatus = helper.getView(R.id.tv_status);
        // A running countdown is disposed when another type 10 row binds, since that row starts
        // its own, or when its recycled TextView is rebound to a different task, which would
        // otherwise keep receiving countdown text.
        if (countdownDisposable != null && (item.getType() == 10 || tvStatus == countdownView)) {
            countdownDisposable.dispose();
        }
        if (item.getType() == 10) {
            //需要判断是否倒计时
            helper.setText(R.id.tv_title, item.getTitle() + "(" + item.getYetNum() + "/" + item.getMaxNum() + ")");
            MMKV defaultMMKV = MMKV.defaultMMKV();
            long lastWatchTime = defaultMMKV.getLong("LastWatchTime", 0);
            // With no stored time, the default 0 makes seconds huge, so the ready state is shown.
            long seconds = (System.currentTimeMillis() - lastWatchTime) / 1000;

            //每30秒一次
            if (seconds <= 30) {
                countdownDisposable = Flowable.intervalRange(0, 30 - seconds, 0, 1, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                long remainingSeconds = 30 - seconds - aLong;
                                tvStatus.setText(remainingSeconds + "秒后再试");
                                tvStatus.setTextColor(Color.parseColor("#989898"));
                                tvStatus.setBackground(null);
                            }
                        })
                        .doOnComplete(new io.reactivex.rxjava3.functions.Action() {
                            @Override
                            public void run() throws Exception {
                                tvStatus.setText("去完成");
                                tvStatus.setTextColor(getContext().getResources().getColor(R.color.white));
                                tvStatus.setBackground(getContext().getDrawable(R.drawable.bg_finish_task));
                            }
                        })
                        .subscribe();
                // Remembered so that a later bind of this same view can dispose the countdown.
                countdownView = tvStatus;
            } else {
                tvStatus.setText("去完成");
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.white));
                tvStatus.setBackground(getContext().getDrawable(R.drawable.bg_finish_task));
            }
        } else {
            helper.setText(R.id.tv_title, item.getTitle());
            if (item.getYetNum() < item.getMaxNum()) {
                tvStatus.setText("去完成");
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.white));
                tvStatus.setBackground(getContext().getDrawable(R.drawable.bg_finish_task));
            } else {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#989898"));
                tvStatus.setBackground(null);
            }
        }
    }
}
