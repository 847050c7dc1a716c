/*
 * Supplies the photo picker with one shared ImageEngine that loads each photo Uri into its
 * ImageView through Glide.
 */
package com.peldeno.diandian.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Loads the photos of the photo picker with Glide.
 */
public final class PhotoImageEngine implements ImageEngine {

    /**
     * Created eagerly, and the constructor is private, so getInstance always returns this one
     * object.
     */
    private static final PhotoImageEngine INSTANCE = new PhotoImageEngine();

    private PhotoImageEngine() {
    }

    public static PhotoImageEngine getInstance() {
        return INSTANCE;
    }

    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // centerCrop scales the photo to fill the view's bounds and trims whatever overflows,
        // instead of fitting the whole image inside.
        Glide.with(context).load(uri).centerCrop().into(imageView);
    }
}
