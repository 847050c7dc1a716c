/*
 * Adapter that lets NineGridView load its images through Glide into the given ImageView.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;

import com.bumptech.glide.Glide;

public class GlideImageLoader implements NineGridView.ImageLoader {
    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // No cache lookup is done: every URL reports no cached bitmap.
        return null;
    }


}
