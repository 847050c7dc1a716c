/*
 * Glide bitmap transformation that blurs an image. It shrinks the source by the sampling factor
 * onto a pooled bitmap and blurs that with RenderScript, falling back to a Java blur when
 * RenderScript fails at runtime. Radius and sampling alone decide equality, the hash and the disk
 * cache key, so Glide reuses cached results only for matching settings.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BlurTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    public static int MAX_RADIUS = 25;
    public static int DEFAULT_SAMPLING = 1;

    public static final String ID = "com.kevin.glidetest.BlurTransformation";
    public static String CHARSET_NAME = "UTF-8";
    public static Charset CHARSET;
    /**
     * Building the ID bytes also assigns CHARSET, which updateDiskCacheKey reuses for the settings
     * suffix.
     */
    public static final byte[] ID_BYTES = ID.getBytes(CHARSET = Charset.forName("UTF-8"));

    public BitmapPool bitmapPool;
    public int radius;
    public int sampling;
    public Context appContext;
    public BlurTransformation(Context context) {
        this(context, Glide.get(context).getBitmapPool(), MAX_RADIUS,DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, BitmapPool pool) {
        this(context, pool, MAX_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, BitmapPool pool, int radius) {
        this(context, pool, radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    /**
     * Stores the application context for the RenderScript blur instead of the context passed in.
     */
    public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
        appContext = context.getApplicationContext();
        bitmapPool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int
            outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Sampling divides both sides, so it must be nonzero; e.g. 400x300 with sampling 2 gives a
        // 200x150 target.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        // Uses the pool given at construction; a null result means no free bitmap of that size and
        // config, so a new one is created.
        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap
                .Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling makes the full-size source fit the smaller bitmap, and
        // FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        try {
            bitmap = jp.wasabeef.glide.transformations.internal.RSBlur.blur(appContext, bitmap, radius);
        } catch (RSRuntimeException e) {
            bitmap = jp.wasabeef.glide.transformations.internal.FastBlur.blur(bitmap, radius, true);
        }

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Example: radius 25 and sampling 1 give -1101041951 + 25000 + 10.
        return -1101041951 + radius * 1000 + sampling * 10;
    }

    /**
     * The key is the ID bytes followed by radius and sampling.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // With radius 25 and sampling 1, the suffix after the ID bytes is "25_1".
        messageDigest.update(ID_BYTES);
        messageDigest.update(("" + radius + "_" + sampling).getBytes(CHARSET));
    }
}
