/*
 * Shares an image and a text with one chosen app through an ACTION_SEND intent that is pinned to
 * that app's package, so no chooser is shown. getShareUri builds the content uri from a file path.
 * If the app is missing, a toast asks the user to install it, naming it.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import com.hjq.toast.ToastUtils;

/**
 * Shares the invite poster with a text to the short-video apps (Douyin, Kuaishou, Xiaohongshu)
 * through the system's send intent.
 */
public final class ShareIntentHelper {

    private static final String DOUYIN = "com.ss.android.ugc.aweme";
    private static final String KUAISHOU = "com.smile.gifmaker";
    private static final String XIAOHONGSHU = "com.xingin.xhs";

    private ShareIntentHelper() {
    }

    /** A content uri other apps may read for the file. */
    public static Uri getShareUri(Context context, String path) {
        // The uri is built from the path alone through UriUtils; the context argument plays no
        // part.
        return UriUtils.file2Uri(new File(path));
    }

    public static void shareToDouyin(Activity activity, String text, Uri imageUri) {
        share(activity, DOUYIN, "抖音", text, imageUri);
    }

    public static void shareToKuaishou(Activity activity, String text, Uri imageUri) {
        share(activity, KUAISHOU, "快手", text, imageUri);
    }

    public static void shareToXiaohongshu(Activity activity, String text, Uri imageUri) {
        share(activity, XIAOHONGSHU, "小红书", text, imageUri);
    }

    private static void share(Activity activity, String packageName, String appName, String text, Uri imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Pinning the package makes startActivity throw ActivityNotFoundException when that app is
        // not installed, which the catch below turns into a toast.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Lets the receiving app read the content uri of the image, which it could not open
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The toast reads "please install" followed by the app's display name passed in by the
            // caller.
            ToastUtils.show("请先安装" + appName);
        }
    }
}
