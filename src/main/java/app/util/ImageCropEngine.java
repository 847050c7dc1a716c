/*
 * Starts the UCrop crop screen for an image picker, with an aspect ratio fixed at construction.
 * onStartCrop builds the options and attaches an image engine. That engine loads previews through
 * ImageLoader and bitmaps through Glide. It then launches the crop activity with the fragment as
 * result receiver, so the result comes back under requestCode. The options hide the bottom
 * controls and turn off free-style cropping, so the frame keeps the aspectRatioX:aspectRatioY
 * shape.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.peldeno.diandian.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

/**
 * UCrop 图片裁剪引擎
 */
public class ImageCropEngine implements CropFileEngine {
    public final int aspectRatioX;
    public final int aspectRatioY;
    
    public ImageCropEngine(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
    }
    
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = createOptions(fragment.requireActivity());
        UCrop uCrop = UCrop.of(srcUri, destUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Skips the load once the hosting activity is finishing or destroyed, because
                // starting a Glide load with a destroyed activity throws.
                if (!ActivityStateUtils.isContextAlive(context)) return;
                ImageLoader.loadKeepingDrawable(context, url, imageView, 20);
            }
            
            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // Decodes the image no larger than maxWidth by maxHeight and hands the bitmap to
                // UCrop. When Glide clears the target, the callback gets null.
                Glide
                        .with(context)
                        .asBitmap()
                        .load(url)
                        .override(maxWidth, maxHeight)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (call != null)
                                    call.onCall(resource);
                            }
                            
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (call != null)
                                    call.onCall(null);
                            }
                        });
                
            }
        });
        // requireActivity throws if the fragment is not attached at this point.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
    
    public final UCrop.Options createOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // With free-style cropping off, this ratio fixes the frame; for example, new
        // ImageCropEngine(1, 1) gives a square crop.
        options.withAspectRatio(aspectRatioX, aspectRatioY);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(false);
        // Lets the user zoom up to 100 times the smallest scale.
        options.setMaxScaleMultiplier(100);
        
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
        
        return options;
    }
}
