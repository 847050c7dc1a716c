package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import b4.h_2;

import com.hjq.base.R;

import s3.k0_2;

/**
 * Static helpers that build a full image URL and hand it to the request chain. Each method returns
 * silently when a required argument is null.
 */
public class ImageLoader {

    /**
     * Paths that do not start with "http" are prefixed with this value. No separator is added, so
     * "a/b.png" becomes baseUrl + "a/b.png" and stored paths must not start with a slash.
     */
    public static final String baseUrl = "http://oss.imagehost.example/";

    public static void loadImage(Context context, String path, ImageView view) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = baseUrl+path;
        ed.a_2.j(context.getApplicationContext())
                .q(path)
                .s0(new ze.b_2(context, 25, 3))
                .l1(view);
    }

    /**
     * Loads a drawable resource with all four corners rounded. An imgId of 0 is treated as no
     * resource and nothing is loaded.
     */
    public static void loadRoundedResource(Context context, int imgId, ImageView view, int dp) {
        // 加载drawable资源
        if (context == null || imgId == 0 || view == null) return;
        // dp goes through com.blankj.utilcode.util.ConvertUtils.dp2px before use, as every dp argument in this
        // class does.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(context, com.blankj.utilcode.util.ConvertUtils.dp2px(dp));
        // 设置四个角的圆角
        roundedCornersTransformation.setRoundedCorners(true, true, true, true);

        ed.a_2.j(context)
                .p(imgId)
                .e(new ed.c_2()
                        .x0(R.color.transparent)
                        .K0(roundedCornersTransformation)
                        .t()
                )
                .l1(view);
    }

    /**
     * strId goes through the same ConvertUtils.dp2px call as the dp arguments, and both transformations are
     * passed together in one P0 call.
     */
    public static void loadTransformed(Context context, String path, ImageView view, int strId) {
        if (context == null || path == null || view == null) return;

        int strokeWidth = com.blankj.utilcode.util.ConvertUtils.dp2px(strId);

        if (!path.startsWith("http")) path = baseUrl+path;

        ed.a_2.j(context)
                .x()
                .q(path)
                .e(new ed.c_2()
                        .x0(R.color.transparent)
                        .P0(
                                new s3.m_2(),
                                new k0_2(strokeWidth)
                        )
                )
                .l1(view);
    }

    /**
     * Uses the same URL rule as loadImage, with GrayscaleTransformation applied so the picture is
     * drawn without color.
     */
    public static void loadGrayscale(Context context, String modFile, ImageView view) {
        if (context == null || modFile == null || view == null) return;
        if (!modFile.startsWith("http")) modFile = baseUrl+modFile;
        ed.a_2.j(context.getApplicationContext())
                .q(modFile)
                .s0(new GrayscaleTransformation()) // 灰色
                .l1(view);
    }

    /**
     * All corners are rounded through setAllCornersRounded rather than the four-flag setter used
     * in loadRoundedResource.
     */
    public static void loadCircleResource(Context context, int imgId, ImageView view, int dp) {
        if (context == null || view == null) return;

        RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, com.blankj.utilcode.util.ConvertUtils.dp2px(dp));
        transformation.setAllCornersRounded();
        ed.a_2.j(context.getApplicationContext())
                .p(imgId)
                .K0(transformation)
                .l1(view);
    }

    public static void loadPlain(Context context, String path, ImageView view) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = baseUrl+path;
        ed.a_2.j(context.getApplicationContext())
                .q(path)
                .e(new ed.c_2().x0(R.color.transparent))
                .t()
                .l1(view);
    }

    /**
     * sizeType is handed to the d4.c_2.a_2 builder, and its b field is set to true before a()
     * builds the config that goes to H1.
     */
    public static void loadConfigured(Context context, String path, ImageView view, int sizeType) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = baseUrl + path;

        d4.c_2.a_2 builder = new d4.c_2.a_2(sizeType);
        builder.b = true;
        d4.c_2 config = builder.a();

        ed.a_2.j(context.getApplicationContext())
                .q(path)
                .e(new ed.c_2().x0(R.color.transparent))
                .H1(u3.c_2.l(config))
                .l1(view);
    }

    public static void loadConfiguredNoPlaceholder(Context context, String path, ImageView view, int sizeType) {
        if (context == null || path == null || view == null) return;

        d4.c_2.a_2 builder = new d4.c_2.a_2(sizeType);
        builder.b = true;
        d4.c_2 config = builder.a();

        ed.a_2.j(context.getApplicationContext())
                .q(path)
                .e(new ed.c_2().x0(R.color.transparent))
                .H1(u3.c_2.l(config))
                .l1(view);
    }

    /**
     * view.getDrawable() is read once, when this method runs, so a later change to the view's
     * image does not reach this request.
     */
    public static void loadKeepingDrawable(Context context, String path, ImageView view, int dp) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        ed.a_2.j(context.getApplicationContext())
                .q(path)
                .e(new ed.c_2()
                        .y0(view.getDrawable()) // 直接使用当前Drawable
                        .K0(new k0_2(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .t()
                )
                .l1(view);
    }

    /**
     * targetW and targetH go to w0 as given, with no ConvertUtils.dp2px conversion, unlike dp.
     */
    public static void loadKeepingDrawableSized(Context context, String path, ImageView view,
                                                int dp, int targetW, int targetH) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        ed.a_2.j(context.getApplicationContext())
                .q(path)
                .e(new ed.c_2()
                        .y0(view.getDrawable())
                        .w0(targetW, targetH)
                        .K0(new k0_2(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .t()
                )
                .l1(view);
    }

    /**
     * Delivers to a c4.a_2 target instead of an ImageView. fitCenter is passed to n1 before the
     * options are applied.
     */
    public static void loadIntoTarget(Context context, String path, c4.a_2 target, int dp, h_2<Bitmap> fitCenter) {
        if (context == null || path == null || target == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        ed.a_2.j(context.getApplicationContext())
                .u()
                .q(path)
                .n1(fitCenter)
                .e(new ed.c_2()
                        .x0(R.color.transparent)
                        .K0(new k0_2(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .t()
                )
                .i1(target);
    }

    /**
     * 加载指定尺寸的图片到Target
     *
     * @param context 上下文
     * @param path 图片路径
     * @param target Target对象
     * @param size 目标尺寸
     * @param dp dp值
     */
    public static void loadIntoTargetSized(Context context, String path, c4.a_2 target,
                                           Point size, int dp, h_2<Bitmap> fitCenter) {
        // Only context, path and target are checked, so size must not be null because size.x and
        // size.y are read later.
        if (context == null || path == null || target == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        ed.a_2.j(context.getApplicationContext())
                .u()
                .q(path)
                .n1(fitCenter)
                .e(new ed.c_2()
                        .x0(R.color.transparent)
                        .K0(new k0_2(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .t()
                )
                // 设置目标尺寸
                .w0(size.x, size.y)
                .i1(target);
    }

    /**
     * The source is a ColorDrawable of the given color, so no path or baseUrl rule applies. H0
     * receives false.
     */
    public static void loadColor(Context context, int color, ImageView view, int dp) {
        if (context == null || view == null) return;

        ed.a_2.j(context.getApplicationContext())
                .f(new ColorDrawable(color))
                .e(new ed.c_2()
                        .y0(view.getDrawable())
                        .K0(new k0_2(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .H0(false)
                        .t()
                )
                .l1(view);
    }

    /**
     * Uses the same solid-color source as loadColor, delivered to a target instead of an
     * ImageView.
     */
    public static void loadColorIntoTarget(Context context, int color, c4.a_2 target, int dp) {
        if (context == null || target == null) return;

        ed.a_2.j(context.getApplicationContext())
                .u()
                .f(new ColorDrawable(color))
                .e(new ed.c_2()
                        .x0(R.color.transparent)
                        .K0(new k0_2(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .t()
                )
                .i1(target);
    }

    /**
     * 加载图片到ImageView并应用变换
     *
     * @param context 上下文
     * @param path 图片路径
     * @param view ImageView
     * @param dp dp值
     */
    public static void loadWithTransform(Context context, String path, ImageView view, int dp) {
        // Callers pass a full URL here, because path is not prefixed with baseUrl in this method.
        if (context == null || view == null) return;

        ed.a_2.j(context.getApplicationContext())
                .q(path)
                .K0(new k0_2(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                .l1(view);
    }

    /**
     * 加载图片到ImageView并强制使用原始尺寸
     *
     * @param context 上下文
     * @param path 图片路径
     * @param view ImageView
     */
    public static void loadOriginalSize(Context context, String path, ImageView view) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        ed.a_2.j(context.getApplicationContext())
                .x()
                .q(path)
                .e(new ed.c_2().x0(R.color.transparent))
                .v0(Integer.MIN_VALUE)
                .t()
                .l1(view);
    }

    /**
     * 加载图片到ImageView并强制使用原始尺寸但给一个占位图
     *
     * @param context 上下文
     * @param path 图片路径
     * @param view ImageView
     */
    public static void loadOriginalSizeWithPlaceholder(Context context, String path, ImageView view) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        ed.a_2.j(context.getApplicationContext())
                .q(path)
                .e(new ed.c_2().x0(R.color.transparent))
                .v0(Integer.MIN_VALUE)
                .t()
                .l1(view);
    }

    /**
     * 加载图片到ImageView，保持当前显示的图片作为占位图
     *
     * @param context 上下文
     * @param path 图片路径
     * @param view ImageView
     */
    public static void loadWithAppIcon(Context context, String path, ImageView view) {
        // Two drawables are set on the options: y0 receives the view's current drawable and y
        // receives app_icon.
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        ed.a_2.j(context.getApplicationContext())
                .q(path)
                .e(new ed.c_2()
                        .y0(view.getDrawable())
                        .y(com.peldeno.diandian.R.drawable.app_icon)
                )
                .t()
                .l1(view);
    }
}
