/*
 * Produces rounded or circular bitmaps from a solid color or an existing bitmap, and loads an
 * image through Glide into a Bitmap that is handed to a callback. Every shaping method uses the
 * same two steps. It first draws an opaque shape into a fresh transparent ARGB_8888 bitmap, then
 * draws the source over it with SRC_IN so only pixels inside the shape survive. The class holds no
 * state, so the shared instance and any new instance behave the same.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapShaper {
    public static final BitmapShaper instance = new BitmapShaper();

    public static BitmapShaper getInstance() {
        return instance;
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }
    /**
     * Width is the dp_150 dimension unless type is greater than 1, when it becomes dp_320; height
     * is always dp_150. For example, type 2 with "#FF0000" gives a red bitmap dp_320 wide, which
     * toRoundedBitmap then clips to rounded corners.
     */
    public Bitmap createColorBitmap(Context context,int type,String color){
        int iColor = parseColorOrDefault(color);
        int dp150 = context.getResources().getDimensionPixelOffset(R.dimen.dp_150);
        int width = dp150;
        if (type>1){
            width = context.getResources().getDimensionPixelOffset(R.dimen.dp_320);
        }
        int height = dp150;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(iColor);
        return toRoundedBitmap(bitmap);
    }

    /**
     * Only the "#RRGGBB" form passes the check; null, empty, a 9-character "#AARRGGBB" or a string
     * without "#" all yield black. A 7-character string with non-hex digits still reaches
     * Color.parseColor, which throws IllegalArgumentException.
     */
    public int parseColorOrDefault(String color) {
        int iColor = Color.BLACK;
        if (!StringUtils.isEmpty(color) && color.startsWith("#") && color.length()==7) {
            iColor = Color.parseColor(color);
        }
        return iColor;
    }

    /**
     * The corner radius is the fixed 20 passed through ScreenUtils2.dpToPx, whatever the bitmap
     * size. A new bitmap of the same size is returned and the input is not drawn into.
     */
    public Bitmap toRoundedBitmap(Bitmap bitmap){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap rBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // The default Paint is opaque, so this round rect marks the area that SRC_IN will keep;
        // everything outside it stays transparent.
        canvas.drawRoundRect(rectF, ScreenUtils2.dpToPx(20.0F), ScreenUtils2.dpToPx(20.0F), paint);
        // SRC_IN has to be set after the shape is drawn. If it were set before, the shape would
        // meet an empty destination and leave nothing, and the source would then be cut away
        // entirely.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return rBitmap;
    }

    /**
     * This works like toRoundedBitmap, but the radius argument goes through ScreenUtils2.dpToPx in
     * place of the fixed 20, so toRoundedBitmapWithRadius(b, 20) matches toRoundedBitmap(b).
     */
    public Bitmap toRoundedBitmapWithRadius(Bitmap bitmap,int radius){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap rBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        float radiusF = radius;
        canvas.drawRoundRect(rectF, ScreenUtils2.dpToPx(radiusF), ScreenUtils2.dpToPx(radiusF), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return rBitmap;
    }

    /**
     * Fills a 200x200 pixel bitmap with the color and clips it to a circle. The string goes
     * straight to Color.parseColor without the checks of parseColorOrDefault, so null or malformed
     * input throws.
     */
    public Bitmap createColorCircle(String color) {
        int height = 200;
        Bitmap bitmap = Bitmap.createBitmap(height,height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor(color));

        // 获取位图的宽度和高度
        int width = bitmap.getWidth();
        int height1 = bitmap.getHeight();

        int left;
        int top;
        int right;
        int bottom;
        float radius;

        // 如果宽度不等于高度，则取中间最大的正方形图片
        if (width > height1) {
            // For a wide source the centered square is taken: for example, 300x200 gives left 50,
            // right 250 and radius 100.
            left = (width - height1) / 2;
            top = 0;
            right = left + height1;
            bottom = height1;
            radius = height1 / 2.0F;
        } else if (height1 > width) {
            left = 0;
            top = (height1 - width) / 2;
            right = width;
            bottom = top + width;
            radius = width / 2.0F;
        } else {
            // The 200x200 bitmap built above takes this branch: the square is the whole bitmap,
            // and radius 100 makes the round rect a full circle.
            left = 0;
            top = 0;
            right = width;
            bottom = height1;
            radius = height1 / 2.0F;
        }

        Bitmap output = Bitmap.createBitmap(width, height1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(left, top, right, bottom);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    @SuppressLint("CheckResult")
    public void loadAsRoundedPng(Context context, String avatar, BitmapCallback callback) {
        // asFile makes Glide resolve the source to a local file instead of decoding it, so
        // decoding happens in the listener below.
        com.bumptech.glide.RequestBuilder<File> fileRequestBuilder = com.bumptech.glide.Glide.with(context).asFile();
        fileRequestBuilder.load(avatar);
        fileRequestBuilder.addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object m, com.bumptech.glide.request.target.Target<File> t, boolean i) {
                        // On failure the callback receives null, so callers have to handle a null
                        // bitmap.
                        callback.onBitmapReady(null);
                        // Returning false from both listener methods leaves Glide's own handling
                        // of the result in place.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(File re, Object m, com.bumptech.glide.request.target.Target<File> t, com.bumptech.glide.load.DataSource d, boolean i) {

                        ByteArrayOutputStream baos = null;
                        try {
                            baos = new ByteArrayOutputStream();
                            Bitmap drawableToBitmap;
                            try (FileInputStream fis = new FileInputStream(re)) {
                                // If the file is not a decodable image, decodeStream returns null
                                // and the compress call below throws. The catch only prints the
                                // stack trace, and the callback is not called.
                                drawableToBitmap = BitmapFactory.decodeStream(fis);
                            }
                            // PNG is lossless, so the quality value 10 has no effect; the bytes
                            // are written so they can be decoded again with the options below.
                            drawableToBitmap.compress(Bitmap.CompressFormat.PNG, 10, baos);
                            Bitmap bitmap;
                            BitmapFactory.Options newOpts = new BitmapFactory.Options();
                            // inSampleSize 2 halves each dimension, so a 400x300 image arrives as
                            // 200x150, a quarter of the pixels.
                            newOpts.inSampleSize = 2;

                            byte[] bytes = baos.toByteArray();
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, newOpts);
                            callback.onBitmapReady(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            if(baos!=null){
                                try {
                                    baos.close();
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }

                        return false;
                    }
                });
        // submit starts the request without a view target, so results arrive only through the
        // listener.
        fileRequestBuilder.submit();
    }

}
