/*
 * Glide bitmap transformation that redraws each decoded image through a zero-saturation colour
 * matrix, which yields a gray copy at the source's own size. transform takes a bitmap from the
 * pool, copies the source density onto it, and draws the source through the filtered Paint.
 * updateDiskCacheKey, equals and hashCode make every instance interchangeable, so Glide can reuse
 * cached gray results across requests.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GrayscaleTransformation extends BitmapTransformation {

    public static final int version = 1;
    /**
     * The id includes version, so raising version changes the disk cache key and stops older
     * cached gray bitmaps from being returned.
     */
    public static final String transformationId = "packagename.GrayscaleTransformation" + version;

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformationId.getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 创建与输入图像相同尺寸的新图像
        Bitmap.Config config = toTransform.getConfig() != null ?
                toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        // The output size comes from the source, not from outWidth/outHeight, so drawing the
        // source at 0,0 fills the result exactly, pixel for pixel.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
        // Without this the pooled bitmap could keep a different density and scale differently on
        // screen from the source.
        copyDensity(toTransform, result);

        Canvas canvas = new Canvas(result);

        // 创建色彩矩阵，去除颜色信息
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0); // 0表示完全去色，转换为灰色

        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);

        // 在新图像上绘制去色后的图像
        canvas.drawBitmap(toTransform, 0, 0, paint);

        return result;
    }

    public void copyDensity(@NonNull Bitmap source, @NonNull Bitmap dest) {
        dest.setDensity(source.getDensity());
    }

    @Override
    public boolean equals(Object o) {
        // The transformation has no parameters, so any instance equals any other. This, the
        // constant hashCode and transformationId must stay consistent for Glide's memory and disk
        // caches to match.
        return o instanceof GrayscaleTransformation;
    }

    @Override
    public int hashCode() {
        return -484010466;
    }

    @Override
    public String toString() {
        return "GrayscaleTransformation()";
    }
}
