// Stand-in for EasyPhotos' album builder (AlbumBuilder; EasyPhotos.createAlbum starts one).
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {

    private final Activity activity;
    private final Intent intent;

    private AlbumBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, EasyPhotosActivity.class);
    }

    /** createAlbum(activity, isShowCamera, imageEngine) */
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    /** setCount: the most photos that can be picked */
    public AlbumBuilder setCount(int count) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        return this;
    }

    /** setPuzzleMenu: the stand-in album has no puzzle menu */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** setFileProviderAuthority: used by the camera, which the stand-in album does not offer */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** setSelectedPhotos: ticked when the album opens */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selected) {
        intent.putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selected);
        return this;
    }

    /** start: the picked photos come back to onActivityResult under requestCode */
    public void start(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
