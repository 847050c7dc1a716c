/*
 * Holds static helpers for saving views or bitmaps to the album with a toast, rounding or
 * capturing bitmaps, and copying objects through Parcel or Java serialization. It also covers
 * clipboard access, app store links, media and directory paths, and the update check. Most methods
 * stand alone. The permission variants wrap the save methods in a PermissionRequester callback,
 * and the update check reads ConfigCache and fills an UpdateDialog builder.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.http.api.common.ConfigApi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dialog.UpdateDialog;
import log.Logger;
import com.hjq.toast.ToastUtils;

public class CommonHelper {
    /**
     * ImageUtils.save2Album returns null on failure; the outcome is shown only as a toast and
     * nothing is returned to the caller.
     */
    public static void saveViewAsImage(View view) {
        Bitmap shareBitmap = ImageUtils.view2Bitmap(view);
        if (ImageUtils.save2Album(shareBitmap, Bitmap.CompressFormat.PNG) == null) {
            ToastUtils.show("保存失败");
            return;
        }
        ToastUtils.show("保存成功");
    }

    /**
     * The runnable runs after the toast whether or not the save succeeded; a null runnable is
     * skipped.
     */
    public static void saveBitmapAndRun(Bitmap bitmap, Runnable r) {
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) == null) {
            ToastUtils.show("保存失败");
        } else {
            ToastUtils.show("保存成功");
        }
        if (r != null) {
            r.run();
        }
    }

    /**
     * roundPx is used directly in pixels. ARGB_4444 keeps alpha for the transparent corners but
     * stores only 4 bits per channel, so colors lose precision compared with ARGB_8888.
     */
    public static Bitmap roundCorners(Bitmap bitmap, float roundPx) {
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        // Clears the new bitmap to fully transparent before the shape is drawn, so the cut corners
        // stay empty.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return outBitmap;
    }

    /**
     * Compares the lists by the set of element hash codes, not by equals, and duplicates are not
     * counted, so [a, a, b] and [a, b, b] return true. A null first list returns false. If the
     * first list is not null, a null second list or any null element throws NullPointerException.
     */
    public static <T> boolean sameElements(List<T> first, List<T> second) {
        if (first == null) {
            return false;
        }
        if (first.size() != second.size()) {
            return false;
        }
        Set<Integer> check = new HashSet<>();
        for (T tos : first) {
            check.add(tos.hashCode());
        }
        for (T tos : second) {
            if (!check.contains(tos.hashCode())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 将View绘制成截图，NestedScrollView按所有子View的总高度截取
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        // A scroll view's own height covers only its visible window, so the child heights are
        // summed instead: children of 800 and 1200 pixels give a 2000-pixel-tall bitmap.
        if (view instanceof NestedScrollView) {
            int h = 0;
            for (int i = 0; i < ((NestedScrollView) view).getChildCount(); i++) {
                h += ((NestedScrollView) view).getChildAt(i).getHeight();
            }
            // RGB_565 has no alpha channel, so undrawn areas come out black. createBitmap throws
            // IllegalArgumentException when the width or height is 0, as for a view not yet laid
            // out.
            bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.RGB_565);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        }
        final Canvas c = new Canvas(bitmap);
        view.draw(c);
        return bitmap;
    }

    /**
     * Copies the object by writing it into a Parcel and reading it back with the original class's
     * loader. The Parcel is recycled in finally even if reading throws.
     */
    public static Parcelable cloneParcelable(Parcelable baseBannerInfo) {
        Parcel parcel = null;
        Parcelable clone;
        try {
            parcel = Parcel.obtain();
            parcel.writeParcelable(baseBannerInfo, 0);
            // Rewinds to the start; without this, readParcelable would read past the written data.
            parcel.setDataPosition(0);
            clone = parcel.readParcelable(baseBannerInfo.getClass().getClassLoader());
        } finally {
            if (parcel != null) {
                parcel.recycle();
            }
        }
        return clone;
    }

    public static void copyToClipboard(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("text", content);
        // Android 13 及以上将复制的内容标记为敏感
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PersistableBundle extra = new PersistableBundle();
            // The literal key equals ClipDescription.EXTRA_IS_SENSITIVE; on older versions no
            // extra is attached.
            extra.putBoolean("android.content.extra.IS_SENSITIVE", true);
            clip.getDescription().setExtras(extra);
        }
        cm.setPrimaryClip(clip);
    }

    /**
     * Copies through Java serialization, so the list and every element have to be Serializable.
     * Any failure is logged and an empty ArrayList is returned, so a failed copy looks the same as
     * an empty source.
     */
    public static <T> List<T> deepCopy(List<T> src) {

        try {

            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            List<T> dest = (List<T>) in.readObject();
            return dest;
        } catch (Exception e) {
            Logger.d("deepCopy", "err:" + e);

        }
        return new ArrayList<>();
    }

    /**
     * Each element has to be Parcelable or the cast throws ClassCastException; elements are cloned
     * one at a time through cloneParcelable.
     */
    public static <T> List<T> cloneParcelableList(List<T> arrayList) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            list.add((T) cloneParcelable((Parcelable) arrayList.get(i)));
        }
        return list;
    }

    public static void openAppStore(Context context) {
        // The brand check is exact and case-sensitive, so only "samsung" goes to the Samsung
        // store; every other device gets a market URI for whatever store handles it.
        if (Build.BRAND.equals("samsung")) {
            openSamsungStore(context, AppUtils.getAppPackageName());
        } else {
            Uri uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName());
            Intent mIntent = new Intent("android.intent.action.VIEW", uri);
            try {
                context.startActivity(mIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static void openSamsungStore(Context context, String pkgName) {
        //打开三星应用商店中的应用详情页
        String appId = pkgName;
        Uri uri = Uri.parse("http://apps.samsung.com/appquery/appDetail.as?appId=" + appId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setPackage limits resolution to that one store app, so devices without it end in the
        // catch below.
        intent.setPackage("com.sec.android.app.samsungapps");
        // NEW_TASK allows starting the activity from a non-activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, ("ab", 3) returns "ababab".
     */
    public static String repeatString(final String str, final int repeat) {
        // 当str为null的时返回null
        if (str == null) {
            return null;
        }
        //重复的次数不大于0时返回空串
        if (repeat <= 0) {
            return "";
        }
        // If str.length() * repeat exceeds Integer.MAX_VALUE, the product wraps negative and the
        // StringBuilder constructor throws NegativeArraySizeException.
        final StringBuilder buf = new StringBuilder(str.length() * repeat);
        for (int i = 0; i < repeat; i++) {
            buf.append(str);
        }
        return buf.toString();
    }

    /**
     * 获取有效地址
     */
    public static String getMediaPath(LocalMedia media) {
        return !StringUtils.isEmpty(media.getAvailablePath())
                && !media.getAvailablePath().startsWith("content://")
                ? media.getAvailablePath() : media.getRealPath();
    }

    public static String getBgmDirectory(Context context) {
        String sDirectory;
        // With storage mounted, Android 10 and later use the app-specific external directory and
        // older versions use the shared external root. Without mounted storage, the internal files
        // directory is used. The directory is not created here.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sDirectory = context.getExternalFilesDir(null).toString() + "/diandian/bgm";
            } else {
                sDirectory = Environment.getExternalStorageDirectory().toString() + "/diandian/bgm";
            }
        } else {
            sDirectory = context.getFilesDir().toString() + "/diandian/bgm";
        }
        return sDirectory;
    }

    public static void saveBitmapWithPermission(Context context, Bitmap bitmap, Runnable r) {
        // The context has to be a FragmentActivity or the cast throws ClassCastException; the save
        // runs from the callback given to PermissionRequester.
        PermissionRequester.INSTANCE.requestStoragePermission((FragmentActivity) context, () -> {
            saveBitmapAndRun(bitmap, r);
        });

    }

    public static void saveViewWithPermission(View view) {
        // The view's context has to be a FragmentActivity, for the same cast reason.
        PermissionRequester.INSTANCE.requestStoragePermission((FragmentActivity) view.getContext(), () -> {
            saveViewAsImage(view);
        });
    }

    /**
     * The callback is called exactly once. It gets "" when there is no clip, no item, or empty
     * text in the first item, and otherwise the first item's text.
     */
    public static void readClipboard(Context context, Utils.Consumer<CharSequence> callback) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = cm.getPrimaryClip();

        //剪贴板没有内容时返回空串
        if (cd == null || cd.getItemCount() == 0) {
            callback.accept("");
            return;
        }
        ClipData.Item item = cd.getItemAt(0);
        //判断item的内容是否为空
        if (StringUtils.isEmpty(item.getText())) {
            callback.accept("");
            return;
        }

        callback.accept(item.getText());
    }

    public static void checkAppUpdate(Context context, boolean isClick, Utils.Consumer<Boolean> callback) {
        ConfigApi.ApkData apkData = ConfigCache.getInstance().getApkData();
        // Missing ApkData or a version of 151 or lower counts as up to date. The toast appears
        // only when isClick is true, and the callback is not called on this path.
        if (apkData == null || apkData.getVersion() <= 151) {
            if (isClick)
                ToastUtils.show("您已是最新的版本了");
            return;
        }
        UpdateDialog.Builder builder = new UpdateDialog.Builder(context).setForceUpdate(apkData.isForcedUpdate());
        String versionInfo = String.format("%s", apkData.getVersionName());
        builder.versionView.setText(versionInfo);
        // The callback is stored on the dialog builder, so any call to it comes from UpdateDialog,
        // not from this method.
        builder.apkCheckListener = callback;
        UpdateDialog.Builder logBuilder = builder.setUpdateLog(apkData.getDescribe());
        logBuilder.market = apkData.isMarket();
        logBuilder.downloadUrl = apkData.getAppApk();
        // show is called on the builder returned by setUpdateLog, after market and downloadUrl are
        // set on it.
        logBuilder.show();
    }
}
