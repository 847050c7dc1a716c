/*
 * A Glide bitmap transformation that centre-crops the source to the aspect ratio of the requested
 * output and paints it with rounded corners. transform works out the crop size, scales the
 * configured radius into crop pixels, and draws the source through a clamped BitmapShader onto a
 * pooled ARGB_8888 bitmap. The four corner flags default to false, so every corner is painted
 * square unless setAllCornersRounded or setRoundedCorners is called first.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {
    public final BitmapPool bitmapPool;
    /**
     * Radius in output pixels. transform rescales a local copy on each call and leaves this field
     * unchanged.
     */
    public       float                radius;
    public boolean roundTopLeft;
    public boolean roundBottomLeft;
    public boolean roundTopRight;
    public boolean roundBottomRight;

    public RoundedCornersTransformation(Context context, float radius) {
        this.bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setAllCornersRounded() {
        this.roundTopLeft = true;
        this.roundTopRight = true;
        this.roundBottomLeft = true;
        this.roundBottomRight = true;
    }

    public void setRoundedCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    @Override
    @NonNull
    public com.bumptech.glide.load.engine.Resource<Bitmap> transform(@NonNull Context context, @NonNull com.bumptech.glide.load.engine.Resource<Bitmap> bitmapResource, int outWidth, int outHeight) {
        Bitmap source = bitmapResource.get();
        int fakeWidth;
        int fakeHeight;
        // For a wide output, the crop keeps the full source width and takes the matching height,
        // falling back to the full height when that would not fit. Output 200x100 on a 400x300
        // source gives a 400x200 crop. On a 400x150 source the height of 200 is too tall, so the
        // crop becomes 300x150.
        if (outWidth > outHeight) {
            float scale = (float) outHeight / (float) outWidth;
            fakeWidth = source.getWidth();
            fakeHeight = (int) (source.getWidth() * scale);
            if (fakeHeight > source.getHeight()) {
                fakeHeight = source.getHeight();
                scale = (float) outWidth / (float) outHeight;
                fakeWidth = (int) (source.getHeight() * scale);
            }
        } else if (outWidth < outHeight) {
            float scale = (float) outWidth / (float) outHeight;
            fakeHeight = source.getHeight();
            fakeWidth = (int) (source.getHeight() * scale);
            if (fakeWidth > source.getWidth()) {
                fakeWidth = source.getWidth();
                scale = (float) outHeight / (float) outWidth;
                fakeHeight = (int) (source.getWidth() * scale);
            }
        } else {
            // A square output takes a centred crop of the shorter side.
            fakeWidth = Math.min(source.getWidth(), source.getHeight());
            fakeHeight = fakeWidth;
        }
        // Converts the radius from output pixels to crop pixels. A radius of 10 with output height
        // 100 and crop height 500 becomes 50. The field keeps the configured radius.
        float radius = ((float) fakeHeight / outHeight) * this.radius;
        int target_width = fakeWidth;
        int target_height = fakeHeight;
        // The result has the crop size, not outWidth by outHeight.
        Bitmap bitmap = this.bitmapPool.get(target_width, target_height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(target_width, target_height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These offsets centre the crop. For the 400x200 crop of a 400x300 source, dx is 0 and dy
        // is 50, so the shader shifts the image up by 50 pixels.
        int dx = (source.getWidth() - fakeWidth) / 2;
        int dy = (source.getHeight() - fakeHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-dx), (float) (-dy));
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight());
        // Draws the whole bitmap as one rounded rectangle, leaving the pixels outside each corner
        // curve undrawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 对于不需要圆角的边，绘制直角矩形
        if (!roundTopLeft) {
            // Each square repaints a radius-sized corner block with the same shader, so source
            // pixels fill the area the curve left empty and that corner ends up square.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Wraps the bitmap so that Glide can return it to this pool when the resource is recycled.
        return BitmapResource.obtain(bitmap, this.bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

}
