/*
 * Polls a schedule endpoint while the service runs. Each start command begins an RxJava interval
 * that fires first after one second and then every five seconds, and each tick requests the
 * schedule. Every result is posted on the default EventBus, and a status of 2 stops the service,
 * whose onDestroy disposes the interval. Low memory also disposes the interval, but the service
 * keeps running until the next start command restarts polling.
 */
package com.peldeno.diandian.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.ServiceUtils;
import com.peldeno.diandian.http.api.common.ScheduleBean;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import log.Logger;

import app.util.ApiRepository;

import org.greenrobot.eventbus.EventBus;

/*
* 定时轮询进度
* */
public class MigrateService extends Service implements LifecycleOwner {

    private static final String TAG = MigrateService.class.getSimpleName();

    /**
     * Milliseconds between polls, so 5000.
     */
    private static final int interval_time = 5 * 1000;
    private Disposable looperScheduleDisposable;
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    private final ApiRepository apiUtil = new ApiRepository();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

        // Disposal stops further ticks once the service is destroyed.
        if (looperScheduleDisposable != null) {
            looperScheduleDisposable.dispose();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (looperScheduleDisposable != null) {
            looperScheduleDisposable.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        startLooper();
        return super.onStartCommand(intent, flags, startId);
    }

    public final void startLooper() {
        // Disposing the old subscription first keeps a single interval running across repeated
        // start commands.
        if (looperScheduleDisposable != null) {
            looperScheduleDisposable.dispose();
        }
        // Observable.interval emits on RxJava's computation scheduler by default, so ticks arrive
        // off the main thread.
        looperScheduleDisposable = Observable.interval(1000L, interval_time, TimeUnit.MILLISECONDS)
                .subscribe(this::onScheduleTick);
    }

    private void onScheduleTick(Long data) throws Throwable {
        fetchSchedule();
    }

    public final void fetchSchedule() {
        apiUtil.getSchedule(this, MigrateService::handleSchedule);
    }

    public static void handleSchedule(ScheduleBean scheduleBean) {
        Logger.debug(TAG, "scheduleBean:" + scheduleBean);
        // Subscribers receive every polled result, including the final one with status 2.
        EventBus.getDefault().post(scheduleBean);
        // 状态为 2 时停止服务
        if (scheduleBean.getStatus() == 2) {
            ServiceUtils.stopService(MigrateService.class);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }
}
