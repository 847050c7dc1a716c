/*
 * Static helpers that wrap Glide requests for ImageViews and app-widget targets. Most entry points
 * return silently on a null context, path, view or target. They then prefix a path not starting
 * with "http" with the storage base. Each builds a request from placeholder, transformation, size
 * and animation options. Corner radii given in dp go through ConvertUtils.dp2px first. Many
 * requests use the application context, so those loads are not bound to the caller's lifecycle.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.peldeno.diandian.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoader {

    /**
     * The test is startsWith("http"), so both http and https addresses pass unchanged, while
     * "img/a.png" becomes this base plus "img/a.png".
     */
    public static final String baseUrl = "http://oss.imagehost.example/";

    /**
     * Every load through this method is transformed by BlurTransformation with the arguments 25
     * and 3.
     */
    public static void loadImage(Context context, String path, ImageView view) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = baseUrl+path;
        Glide.with(context.getApplicationContext())
                .load(path)
                .transform(new app.ui.widget.BlurTransformation(context, 25, 3))
                .into(view);
    }

    /**
     * imgId 0 is rejected because 0 is never a valid resource id. The transparent placeholder and
     * dontAnimate make the rounded image appear without a fade.
     */
    public static void loadRoundedResource(Context context, int imgId, ImageView view, int dp) {
        // 加载drawable资源
        if (context == null || imgId == 0 || view == null) return;
        // dp goes through com.blankj.utilcode.util.ConvertUtils.dp2px before use, as every dp argument in this
        // class does.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(context, com.blankj.utilcode.util.ConvertUtils.dp2px(dp));
        // 设置四个角的圆角
        roundedCornersTransformation.setRoundedCorners(true, true, true, true);

        // Uses the passed context rather than the application context, so Glide ties this request
        // to that context's lifecycle.
        Glide.with(context)
                .load(imgId)
                .apply(new RequestOptions()
                        .placeholder(R.color.transparent)
                        .transform(roundedCornersTransformation)
                        .dontAnimate()
                )
                .into(view);
    }

    /**
     * strId goes through the same ConvertUtils.dp2px call as the dp arguments, and both transformations are
     * passed together in one transform call.
     */
    public static void loadTransformed(Context context, String path, ImageView view, int strId) {
        if (context == null || path == null || view == null) return;

        // For example, strId 8 on a density-2 screen gives a 16 px corner radius.
        int strokeWidth = com.blankj.utilcode.util.ConvertUtils.dp2px(strId);

        if (!path.startsWith("http")) path = baseUrl+path;

        Glide.with(context)
                .asDrawable()
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(R.color.transparent)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(strokeWidth)
                        )
                )
                .into(view);
    }

    /**
     * GrayscaleTransformation instances compare equal, so repeated loads of the same file can hit
     * Glide's caches.
     */
    public static void loadGrayscale(Context context, String modFile, ImageView view) {
        if (context == null || modFile == null || view == null) return;
        if (!modFile.startsWith("http")) modFile = baseUrl+modFile;
        Glide.with(context.getApplicationContext())
                .load(modFile)
                .transform(new GrayscaleTransformation()) // 灰色
                .into(view);
    }

    /**
     * imgId is not checked against 0 here. All corners are rounded with the dp radius converted to
     * px.
     */
    public static void loadCircleResource(Context context, int imgId, ImageView view, int dp) {
        if (context == null || view == null) return;

        RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, com.blankj.utilcode.util.ConvertUtils.dp2px(dp));
        transformation.setAllCornersRounded();
        Glide.with(context.getApplicationContext())
                .load(imgId)
                .transform(transformation)
                .into(view);
    }

    /**
     * Plain load: transparent placeholder, no transformation and no fade-in.
     */
    public static void loadPlain(Context context, String path, ImageView view) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = baseUrl+path;
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().placeholder(R.color.transparent))
                .dontAnimate()
                .into(view);
    }

    /**
     * sizeType is handed to the DrawableCrossFadeFactory builder, and cross-fade is enabled before
     * build() makes the config that goes to transition.
     */
    public static void loadConfigured(Context context, String path, ImageView view, int sizeType) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = baseUrl + path;

        // Glide's builder takes the fade duration in milliseconds, so sizeType sets how long the
        // fade lasts. setCrossFadeEnabled(true) fades the placeholder out instead of leaving it
        // drawn under the new image.
        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder(sizeType);
        builder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory config = builder.build();

        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().placeholder(R.color.transparent))
                .transition(DrawableTransitionOptions.withCrossFade(config))
                .into(view);
    }

    /**
     * Same request as loadConfigured, except that path is used exactly as given with no base
     * prefix. Callers must pass a full address or another model Glide can load.
     */
    public static void loadConfiguredNoPlaceholder(Context context, String path, ImageView view, int sizeType) {
        if (context == null || path == null || view == null) return;

        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder(sizeType);
        builder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory config = builder.build();

        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().placeholder(R.color.transparent))
                .transition(DrawableTransitionOptions.withCrossFade(config))
                .into(view);
    }

    /**
     * The placeholder is the view's current drawable, so the old image stays visible until the new
     * one is ready, with no blank flash. The prefix here and in the later methods is a literal
     * with the same text as baseUrl, so changing baseUrl does not change these methods.
     */
    public static void loadKeepingDrawable(Context context, String path, ImageView view, int dp) {
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(view.getDrawable()) // 直接使用当前Drawable
                        .transform(new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .dontAnimate()
                )
                .into(view);
    }

    /**
     * targetW and targetH go to override as given, with no ConvertUtils.dp2px conversion, unlike dp.
     */
    public static void loadKeepingDrawableSized(Context context, String path, ImageView view,
                                                int dp, int targetW, int targetH) {
        // targetW and targetH are pixel sizes for Glide's decode, and they replace the view-based
        // sizing.
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(view.getDrawable())
                        .override(targetW, targetH)
                        .transform(new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .dontAnimate()
                )
                .into(view);
    }

    /**
     * Delivers to an AppWidgetTarget instead of an ImageView. fitCenter is passed to addListener before the
     * options are applied.
     */
    public static void loadIntoTarget(Context context, String path, AppWidgetTarget target, int dp, RequestListener<Bitmap> fitCenter) {
        // asBitmap is needed because AppWidgetTarget takes a Bitmap. If the listener's
        // onResourceReady returns true, Glide does not deliver the bitmap to the target.
        if (context == null || path == null || target == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(path)
                .addListener(fitCenter)
                .apply(new RequestOptions()
                        .placeholder(R.color.transparent)
                        .transform(new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .dontAnimate()
                )
                .into(target);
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
    public static void loadIntoTargetSized(Context context, String path, AppWidgetTarget target,
                                           Point size, int dp, RequestListener<Bitmap> fitCenter) {
        // size must not be null. The override after apply sets the decode size for this request.
        if (context == null || path == null || target == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(path)
                .addListener(fitCenter)
                .apply(new RequestOptions()
                        .placeholder(R.color.transparent)
                        .transform(new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .dontAnimate()
                )
                // 设置目标尺寸
                .override(size.x, size.y)
                .into(target);
    }

    /**
     * The source is a ColorDrawable of the given color, so no path or baseUrl rule applies. skipMemoryCache
     * receives false.
     */
    public static void loadColor(Context context, int color, ImageView view, int dp) {
        // The model is a new ColorDrawable, so the result is a rounded block of the colour.
        // skipMemoryCache(false) keeps the memory cache in use.
        if (context == null || view == null) return;

        Glide.with(context.getApplicationContext())
                .load(new ColorDrawable(color))
                .apply(new RequestOptions()
                        .placeholder(view.getDrawable())
                        .transform(new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .skipMemoryCache(false)
                        .dontAnimate()
                )
                .into(view);
    }

    /**
     * Widget variant of loadColor. It uses a transparent placeholder instead of a view's current
     * drawable.
     */
    public static void loadColorIntoTarget(Context context, int color, AppWidgetTarget target, int dp) {
        if (context == null || target == null) return;

        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(new ColorDrawable(color))
                .apply(new RequestOptions()
                        .placeholder(R.color.transparent)
                        .transform(new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                        .dontAnimate()
                )
                .into(target);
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
        // path goes to Glide unchanged, with no null check and no base prefix.
        if (context == null || view == null) return;

        Glide.with(context.getApplicationContext())
                .load(path)
                .transform(new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(dp)))
                .into(view);
    }

    /**
     * 加载图片到ImageView并强制使用原始尺寸
     *
     * @param context 上下文
     * @param path 图片路径
     * @param view ImageView
     */
    public static void loadOriginalSize(Context context, String path, ImageView view) {
        // override(Integer.MIN_VALUE) sets both sides to Glide's Target.SIZE_ORIGINAL, so the
        // image decodes at its source dimensions instead of the view's size.
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        Glide.with(context.getApplicationContext())
                .asDrawable()
                .load(path)
                .apply(new RequestOptions().placeholder(R.color.transparent))
                .override(Integer.MIN_VALUE)
                .dontAnimate()
                .into(view);
    }

    /**
     * 加载图片到ImageView并强制使用原始尺寸但给一个占位图
     *
     * @param context 上下文
     * @param path 图片路径
     * @param view ImageView
     */
    public static void loadOriginalSizeWithPlaceholder(Context context, String path, ImageView view) {
        // Same request as loadOriginalSize; load without asDrawable also produces a Drawable.
        if (context == null || path == null || view == null) return;
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().placeholder(R.color.transparent))
                .override(Integer.MIN_VALUE)
                .dontAnimate()
                .into(view);
    }

    /**
     * 加载图片到ImageView，保持当前显示的图片作为占位图
     *
     * @param context 上下文
     * @param path 图片路径
     * @param view ImageView
     */
    public static void loadWithAppIcon(Context context, String path, ImageView view) {
        // Two drawables are set on the options: placeholder receives the view's current drawable and
        // error receives app_icon.
        if (context == null || path == null || view == null) return;
        // If the load fails, the error drawable replaces the kept placeholder.
        if (!path.startsWith("http")) path = "http://oss.imagehost.example/" + path;

        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(view.getDrawable())
                        .error(com.peldeno.diandian.R.drawable.app_icon)
                )
                .dontAnimate()
                .into(view);
    }
}
