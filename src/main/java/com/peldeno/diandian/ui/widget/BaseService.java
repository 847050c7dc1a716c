/*
 * Runs the widget refresh loop for a started service: onStartCommand marks the lifecycle resumed,
 * restarts an hourly timer, starts the ServiceHelper and refreshes small, middle and big widgets
 * at once, and the timer then repeats those three abstract refreshes every hour. onCreate must run
 * first, because it creates the ServiceHelper that onStartCommand starts and onDestroy stops. It
 * also registers the instance with the default EventBus, so subclass @Subscribe methods receive
 * events until onDestroy unregisters it.
 */
package com.peldeno.diandian.ui.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import common.ServiceHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseService extends Service implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public ServiceHelper updater;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour, used both as the first delay and as the repeat
     * period.
     */
    public static final int PERIOD_MILLIS = 60 * 60 * 1000;

    //刷新小组件
    public abstract void refreshSmallWidgets();

    //刷新中组件
    public abstract void refreshMiddleWidgets();

    //刷新大组件
    public abstract void refreshBigWidgets();

    /**
     * Cancelling the Timer discards its scheduled tasks, but the fields keep the cancelled
     * objects, so startTimer must create new ones.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * Each call replaces any earlier schedule, so repeated start commands leave a single task
     * whose countdown restarts. The first run comes one hour after the call, on the Timer thread
     * rather than the main thread.
     */
    public final void startTimer() {
        cancelTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                refreshSmallWidgets();
                refreshMiddleWidgets();
                refreshBigWidgets();
            }
        };
        timer.schedule(timerTask, PERIOD_MILLIS, PERIOD_MILLIS);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        EventBus.getDefault().register(this);
        updater = new ServiceHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering comes first, so event-driven refreshes stop before the timer and
        // ServiceHelper are shut down.
        EventBus.getDefault().unregister(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        cancelTimer();
        updater.stop();

    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        startTimer();
        updater.start();
        refreshSmallWidgets();
        refreshMiddleWidgets();
        refreshBigWidgets();
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent, which this method does not read.
        return START_STICKY;
    }
}
