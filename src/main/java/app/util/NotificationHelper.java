/*
 * Builds notifications that either open MainActivity or open nothing, and registers the fixed
 * channel before each build on Android 8.0 and later. It wraps a Context so the builders can use
 * getBaseContext and getApplicationContext. The NotificationManager is looked up once and cached.
 * The Notification is returned to the caller; nothing here posts it.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.MainActivity;

public class NotificationHelper extends ContextWrapper {
    /**
     * Every notification built here uses this channel ID. NotificationCompat also receives it on
     * older versions, where channels do not exist.
     */
    public final String channelId = "TinyTime";

    public NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        super(context);
    }

    /**
     * Runs before every build on Android 8.0 and later. Creating a channel again with an existing
     * ID does not reset settings the user changed, such as importance.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createChannel() {
        // 创建 通道
        NotificationChannel channel = new NotificationChannel(channelId, "点点时光后台服务通知",
                NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("为用户提供后台服务");
        channel.enableLights(false);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        // The values alternate off and on durations in milliseconds, starting with a wait.
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 100});
        getNotificationManager().createNotificationChannel(channel);
    }

    /**
     * Looks the service up on first use and returns the same instance afterwards.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public Notification buildNotification(String title, String content){
        PendingIntent pendingIntent;
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code and
        // intent. From API 31 a mutability flag is required when creating a PendingIntent, so
        // FLAG_IMMUTABLE is added there.
        int code = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            code = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        }
        // Because the request code is fixed at 120, each call cancels the previous PendingIntent,
        // so tapping an older notification built here stops launching anything.
        pendingIntent = PendingIntent.getActivity(getBaseContext(), 120,
                new Intent(getBaseContext(), MainActivity.class), code);
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
            // setAutoCancel(false) keeps the notification in place after it is tapped.
            notification = new Notification.Builder(getBaseContext(), channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .build();
        }
        return notification;
    }

    /**
     * Uses id as the request code, so notifications with different ids keep separate
     * PendingIntents, while reusing an id cancels the earlier one.
     */
    public Notification buildNotificationWithId(String title, String content, int id) {
        PendingIntent pendingIntent;
        int code = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            code = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        }
        pendingIntent = PendingIntent.getActivity(getBaseContext(), id,
                new Intent(getBaseContext(), MainActivity.class), code);
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
            notification = new Notification.Builder(getBaseContext(), channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .build();
        }
        return notification;
    }

    /**
     * Uses the same channel handling but sets no content intent, so tapping the notification opens
     * nothing.
     */
    public Notification buildNotificationWithoutIntent(String title, String content) {
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
            notification = new Notification.Builder(getBaseContext(), channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setAutoCancel(false)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setAutoCancel(false)
                    .build();
        }
        return notification;
    }

}
