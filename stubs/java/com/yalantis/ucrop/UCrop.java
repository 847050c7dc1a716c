// Stand-in for uCrop's UCrop (no crop screen): loads the source, centre-crops it to the aspect ratio, writes it to the destination and returns the result to the fragment.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    private static final int MAX_SIZE = 2048, RESULT_ERROR = 96;
    private final Uri source, destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    /**
     * Unlike uCrop, which opens its crop screen through the fragment's startActivityForResult,
     * this stub shows no screen: it loads the source itself and passes the bitmap straight to
     * deliver.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        UCropImageEngine.OnCallbackListener<Bitmap> done = bitmap -> deliver(context, fragment, requestCode, bitmap);
        if (imageEngine != null) {
            imageEngine.loadImage(context, source, MAX_SIZE, MAX_SIZE, done);
            return;
        }
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            done.onCall(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            done.onCall(null);
        }
    }

    private void deliver(Context context, Fragment fragment, int requestCode, Bitmap bitmap) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_OK;
        try {
            if (bitmap == null) throw new IllegalStateException("cannot load " + source);
            // Only the aspect ratio from the options is applied; the other settings are stored but
            // ignored, and the user cannot adjust anything, so this centred crop is the whole
            // result.
            Bitmap cropped = centreCrop(bitmap, options.bundle.getFloat("ratioX"), options.bundle.getFloat("ratioY"));
            try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data.putExtra("com.yalantis.ucrop.OutputUri", destination)
                    .putExtra("com.yalantis.ucrop.ImageWidth", cropped.getWidth())
                    .putExtra("com.yalantis.ucrop.ImageHeight", cropped.getHeight());
        } catch (Exception e) {
            resultCode = RESULT_ERROR;
            data.putExtra("com.yalantis.ucrop.Error", e);
        }
        int code = resultCode;
        // The result reaches the fragment through a direct onActivityResult call posted to the
        // main thread, not through the activity result system.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    private static Bitmap centreCrop(Bitmap bitmap, float ratioX, float ratioY) {
        if (ratioX <= 0 || ratioY <= 0) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = Math.min(w, Math.round(h * ratioX / ratioY)), ch = Math.min(h, Math.round(w * ratioY / ratioX));
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    /** The crop settings; the stand-in uses the aspect ratio and keeps the screen settings. */
    public static class Options {

        final Bundle bundle = new Bundle();

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("hideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("freeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("showCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("showCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean("circleDimmedLayer", circle);
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat("ratioX", x);
            bundle.putFloat("ratioY", y);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("dragSmoothToCenter", smooth);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean("forbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("forbidSkipCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("maxScaleMultiplier", multiplier);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("statusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("toolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("toolbarWidgetColor", color);
        }
    }
}
