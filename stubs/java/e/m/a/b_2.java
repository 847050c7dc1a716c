// Stand-in for EasyPhotos' album builder (EasyPhotos.createAlbum + AlbumBuilder), under the obfuscated name its caller uses.
package e.m.a;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class b_2 {

    private final Activity activity;
    private final Intent intent;

    private b_2(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, EasyPhotosActivity.class);
    }

    /** createAlbum(activity, isShowCamera, isUseWidth, imageEngine) */
    public static b_2 h(Activity activity, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        return new b_2(activity);
    }

    /** setCount: the most photos that can be picked */
    public b_2 v(int count) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        return this;
    }

    /** setPuzzleMenu: the stand-in album has no puzzle menu */
    public b_2 C(boolean show) {
        return this;
    }

    /** setFileProviderAuthority: used by the camera, which the stand-in album does not offer */
    public b_2 w(String authority) {
        return this;
    }

    /** setSelectedPhotos: ticked when the album opens */
    public b_2 F(ArrayList<Photo> selected) {
        intent.putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selected);
        return this;
    }

    /** start: the picked photos come back to onActivityResult under requestCode */
    public void M(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
