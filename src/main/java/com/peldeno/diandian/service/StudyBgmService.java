/*
 * Plays a background music file from a foreground service and loops it. The static helpers read
 * the last used track from the APP_CACHE MMKV store and start the service with the track title and
 * local path as extras. onStartCommand posts a notification, enters the foreground and gives the
 * path to the shared AudioPlayer, which plays once prepared and restarts on completion.
 * stopService stops both the service and the player, and onDestroy also stops playback.
 */
package com.peldeno.diandian.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ServiceUtils;
import com.peldeno.diandian.bean.LocalBgmBean;
import com.tencent.mmkv.MMKV;

import app.util.AudioPlayer;
import app.util.NotificationHelper;

public class StudyBgmService extends Service {

    private static final int NOTIFICATION_FLAG = 1001;

    /**
     * Sends a start command whether or not the service is running, but only when a stored entry
     * has both a bean and a local path.
     */
    public static void startLastUsed(Context context) {
        if (context != null) {
            LocalBgmBean bean = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("LAST_USED_BGM", LocalBgmBean.class);
            if (bean != null && bean.getBgmBean() != null && bean.getLocalPath() != null) {
                Intent intent = new Intent(context, StudyBgmService.class);
                intent.putExtra("name", bean.getBgmBean().getTitle());
                intent.putExtra("url", bean.getLocalPath());
                context.startService(intent);
            }
        }
    }

    public static void startService(Context context) {
        if (context != null) {
            // Unlike startLastUsed, a running service gets no new start command, so the current
            // track keeps playing.
            boolean serviceRunning = ServiceUtils.isServiceRunning(StudyBgmService.class);
            if (!serviceRunning) {
                LocalBgmBean bean = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("LAST_USED_BGM", LocalBgmBean.class);
                if (bean != null && bean.getBgmBean() != null && bean.getLocalPath() != null) {
                    Intent intent = new Intent(context, StudyBgmService.class);
                    intent.putExtra("name", bean.getBgmBean().getTitle());
                    intent.putExtra("url", bean.getLocalPath());
                    context.startService(intent);
                }
            }
        }
    }

    public static void stopService(Context context) {
        try {
            if (context != null) {
                boolean serviceRunning = ServiceUtils.isServiceRunning(StudyBgmService.class);
                if (serviceRunning) {
                    Intent intent = new Intent(context, StudyBgmService.class);
                    context.stopService(intent);
                }
            }
            // The shared player is stopped even when the service was not running or the context is
            // null; any exception is printed and swallowed.
            AudioPlayer.getInstance(context).stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String bgmUrl;

    public void startPlayback() {
        AudioPlayer.getInstance(this).setSource(bgmUrl);
        // Playback begins only in onPrepared2, after setSource has been given the path.
        AudioPlayer.getInstance(this).setListener(new AudioPlayer.PlayerCallback() {
            @Override
            public void onPrepared2() {
                AudioPlayer.getInstance(StudyBgmService.this).play();
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onReset() {

            }

            @Override
            public void onCompletion2(MediaPlayer mp) {
                // Restarting the finished MediaPlayer loops the track until stopPlayback stops it.
                mp.start();
            }
        });
    }

    public void stopPlayback() {
        AudioPlayer.getInstance(this).stop();
        AudioPlayer.getInstance(this).clearListeners();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopPlayback();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, keeps the service alive without touching
        // playback.
        if (intent == null) {
            return START_STICKY;
        }
        String name = intent.getStringExtra("name");
        String url = intent.getStringExtra("url");
        // bgmUrl is overwritten even when the new url is null or empty; playback starts only for a
        // non-empty url.
        bgmUrl = url;
        if (url != null && !url.isEmpty()) {
            NotificationHelper notificationHelper = new NotificationHelper(getApplication());
            Notification notification = notificationHelper.buildNotificationWithoutIntent(name + ".mp3", "点点时光正在为您播放自习背景音乐");
            // The notification id is fixed, so repeated start commands reuse the same foreground
            // notification.
            startForeground(NOTIFICATION_FLAG, notification);
            startPlayback();
        }
        return START_STICKY;
    }

}
