/*
 * Static Android helpers that keep no state between calls. They cover day counts and relative-time
 * text, clipboard copy, bitmap cropping and size probing, installed-package checks, notification
 * permission checks and the settings screen, deep links into QQ and Weibo, and touch or click
 * feedback on views. Screen helpers read sizes through ScreenUtils and ConvertUtils. Most failures
 * are shown as a ToastUtils message or logged, and the method then returns a fallback value
 * instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.hjq.toast.ToastUtils;

public class CommonUtils {
    /**
     * 获取两个日期之间的间隔天数
     *
     * @return 相隔的天数
     */
    public static int daysBetween(String smdate, String bdate) {
        // Both strings must be yyyy-MM-dd and are parsed in the default time zone. If either fails
        // to parse, the ParseException is caught and the result stays 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Long between_days = 0L;
        try {
            Date endDate = sdf.parse(bdate);
            Date startDate = sdf.parse(smdate);
            long start = startDate.getTime();
            long end = endDate.getTime();
            // The product 86,400,000 milliseconds per day fits in an int, so no overflow occurs
            // before widening to long.
            long oneDaySecond = 1000 * 60 * 60 * 24;
            // Division truncates and the +1 counts both end days. A start two days before the end
            // gives 2 + 1 = 3, and equal dates give 1.
            between_days = (end - start) / (oneDaySecond) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return between_days.intValue();
    }

    /**
     * 剪贴板
     */
    public static void copyToClipboard(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", str);
        cm.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");
    }

    /**
     * 从顶部截取指定高度的图片
     */
    public static Bitmap cropBitmapBottom(Bitmap bitmap, int newHeight, boolean recycle) {
        Log.d("devtag", "cropBitmapBottom before h : " + bitmap.getHeight());
        try {
            // createBitmap throws if newHeight is not positive or exceeds the source height. The
            // exception is caught, and the original bitmap is returned uncropped and unrecycled.
            Bitmap cropped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), newHeight);
            // createBitmap can hand back the source itself when the region covers it unchanged.
            // Recycling in that case would free the bitmap being returned, hence the identity
            // check.
            if (recycle && cropped != bitmap) {
                bitmap.recycle();
            }
            bitmap = cropped;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("devtag", "cropBitmapBottom after h : " + bitmap.getHeight());
        return bitmap;
    }


    public static String formatFloat(float f) {
        // Up to eleven fraction digits are kept and trailing zeros dropped, with HALF_EVEN
        // rounding. 2.5f prints "2.5" and 3.0f prints "3". The float widens to double first, so
        // 0.1f prints "0.10000000149".
        DecimalFormat fnum = new DecimalFormat("###################.###########");
        return fnum.format(f);
    }

    public static int getScaleFactor() {
        int screenH = ScreenUtils.getAppScreenHeight();
        // 812dp is converted to pixels for the current density. Integer division then gives 0 for
        // any app height below that, and 1 up to just under twice it.
        int screen = ConvertUtils.dp2px(812f);

        return screenH / screen;
    }

    public static Typeface loadKoseTypeface(Context context) {
        if (context == null) {
            return null;
        }
        try {
            // Any failure, such as a missing asset, yields null, the same as a null context.
            return Typeface.createFromAsset(context.getResources().getAssets(), "fonts/KoseFontP-SC.ttf");
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 获取图片的宽与高
     */
    public static int[] getImageSize(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the image header is decoded, so no pixel memory is allocated and decodeFile
            // returns null. An unreadable file leaves both dimensions at -1 rather than throwing.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            return new int[]{options.outWidth, options.outHeight};
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取某个时间之前多少时间
     *
     * @param date     被对比时间
     * @param thisDate 当前时间
     */
    public static String formatTimeAgo(long date, long thisDate) {
        String returnValue = "";
        Date date_0 = TimeUtils.millis2Date(date);
        // Converting to a Date and back returns the same millis, so this is simply thisDate minus
        // date.
        long millisecond = thisDate - date_0.getTime();
        long second = millisecond / 1000;
        // Thresholds are strict and counts truncate, with a year taken as 365 days. Exactly 86,400
        // seconds fails the day test and shows "24小时前", and 90 seconds shows "1分前".
        if (second > 365 * 24 * 60 * 60) {
            int value_0 = (int) (second / (365 * 24 * 60 * 60));
            returnValue = value_0 + "年前";
        } else if (second > 24 * 60 * 60) {
            int value_0 = (int) (second / (24 * 60 * 60));
            returnValue = value_0 + "天前";
        } else if (second > 60 * 60) {
            int value_0 = (int) (second / (60 * 60));
            returnValue = value_0 + "小时前";
        } else if (second > 60) {
            int value_0 = (int) (second / (60));
            returnValue = value_0 + "分前";
        } else if (second > 1) {
            returnValue = second + "秒前";
        } else {
            // Differences of 0 or 1 second, and future timestamps giving a negative difference,
            // all land here.
            returnValue = "1秒前";
        }
        return returnValue;
    }

    /**
     * 是否安装某个app
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // A linear scan over every package the manager reports, matching the exact package name.
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 屏幕是否是宽屏
     */
    public static boolean isScreenWide() {
        // The cast applies to the width only, so this is long integer division. The quotient
        // exceeds 1 only when the width is at least twice the height: 2400x1080 gives 2, while
        // 1920x1080 gives 1 and returns false.
        long screenRatio = (long) ScreenUtils.getScreenWidth() / ScreenUtils.getScreenHeight();
        return screenRatio > 1;
    }

    /**
     * 是否打开了通知权限
     */
    public static boolean areNotificationsEnabled2(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
            // On Android O and later, IMPORTANCE_NONE means the user blocked the app's
            // notifications. Older versions use areNotificationsEnabled instead.
            return manager.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        }
    }

    /**
     * 检查是否安装了QQ
     */
    public static boolean isQqInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否为小屏
     */
    public static boolean isSmallScreen() {
        // Compares the raw pixel width, so both orientation and screen density change the result.
        return ScreenUtils.getScreenWidth() < 1920;
    }

    public static boolean isWeChatInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 进入QQ资料卡
     */
    public static boolean openQqProfile(Context context, String qq) {
        Intent intent = new Intent();
        // The QQ number is appended unencoded after the already percent-encoded inner URL, as the
        // value of its k parameter.
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D";
        url += qq;
        intent.setData(Uri.parse(url));
        try {
            // Any exception, including having no app able to handle the link, shows the toast and
            // returns false.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtils.show("手机未安装手Q或安装的版本不支持哦~");
            return false;
        }
    }


    public static void openNotificationSettings(Context context) {
        try {
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity,
            // such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //android 8.0引导
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // Android O and later read the package from EXTRA_APP_PACKAGE. The older branch
                // passes app_package and app_uid extras instead.
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(intent);
            } else {
                //8.0以下
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(" dev   pushPermission 有问题");
        }
    }

    /**
     * 打开微博应用进入个人资料页面
     */
    public static void openWeiboProfile(Activity activity, String nickname) {
        // A null activity returns silently. Only ActivityNotFoundException is caught, so any other
        // failure propagates to the caller.
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The nickname is concatenated unencoded into the URI query.
            String rl = "sinaweibo://userinfo?nick=" + nickname;
            intent.setData(Uri.parse(rl));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("检查到您手机没有安装微博，请安装后再试");
            return;
        }

    }

    //检查日期不晚于今天
    public static boolean isDateNotAfterToday(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = formatter.parse(date);
            // Today is formatted and parsed back so both values are midnight in the same zone,
            // which lets before() compare whole days.
            date2 = formatter.parse(TimeUtils.getNowString(formatter));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (date1.before(date2)) {
            return true;
        } else {
            // Today counts as valid only when the input text exactly equals today's formatted
            // string.
            if (date.equals(TimeUtils.getNowString(formatter))) {
                return true;
            } else {
                return false;
            }
        }
    }

    /***
     * 按下缩小动画
     */
    public static void addScaleTouchEffect(View target) {

        // Replaces any existing touch listener on the view. It returns false so the view's own
        // click handling still sees every event. getAction is not masked, so multi-touch pointer
        // events fall to the default branch.
        target.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // The pivot sits at the bottom centre, so the view shrinks toward its base
                        // to 80% on every down and move event.
                        target.setPivotX(target.getWidth() / 2.0f);
                        target.setPivotY(target.getHeight());
                        target.setScaleX(0.8f);
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                    default:
                        break;

                }
                return false;
            }
        });
    }

    public static void addScaleTouchEffectWithTarget(View listener, View target) {

        // Same effect as addScaleTouchEffect, but touches on listener scale a different view,
        // target.
        listener.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        target.setPivotX(target.getWidth() / 2.0f);
                        target.setPivotY(target.getHeight());
                        target.setScaleY(0.8f);
                        target.setScaleX(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                    default:
                        break;

                }
                return false;
            }
        });
    }

    /**
     * 打开聊天
     */
    public static void openQqChat(Context context, int chatType, String uniqueId) {
        String qqUrl = null;
        // Type 1 opens a chat, 2 a personal card and 3 a group card. Any other value leaves qqUrl
        // null, so Uri.parse throws inside the try and the toast is shown.
        switch (chatType) {
            case 1:
                qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + uniqueId;
                break;
            case 2:
                qqUrl = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + uniqueId + "&card_type=person&source=qrcode";
                break;
            case 3:
                qqUrl = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + uniqueId + "&card_type=group&source=qrcode";
                break;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("手机未安装手Q或安装的版本不支持哦~");
        }
    }

    public static void disableClickBriefly(final View view) {
        view.setClickable(false);
        // Clicks are blocked for 500 ms. Each call posts its own re-enable, so overlapping calls
        // end at the last one's deadline.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }
}
