/*
 * Entry points for picking images with PictureSelector. Each public *WithPermission method casts
 * the context to FragmentActivity and calls PermissionRequester with a lambda that runs a private
 * picker. The picker opens one of three gallery openers, all using the Glide image engine.
 * openGalleryForList hands back compressed LocalMedia lists, openGalleryForPaths hands back path
 * strings, and openCropGallery hands back one cropped, compressed path. Results reach callers
 * asynchronously.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @goal 图片选择相关
 */
public class PictureHelper {
    /**
     * The helper holds no state, so every caller shares this single instance.
     */
    public static final PictureHelper INSTANCE = new PictureHelper();
    public static PictureHelper getInstance() {return INSTANCE; }

    private void pickImagesWithCallback(Context context, int maxSelectNum,
                                       com.blankj.utilcode.util.Utils.Consumer callback) {
        openGalleryForList(context, maxSelectNum, callback);
    }

    private void pickNineImages(Context context, com.blankj.utilcode.util.Utils.Consumer callback) {
        openGalleryForList(context, 9, callback);
    }

    private void pickSingleImage(Context context, PathCallback callback) {
        openGalleryForPaths(context, 1, callback);
    }

    private void pickCroppedImage(Context context, Point point, com.blankj.utilcode.util.Utils.Consumer<String> callback) {
        openCropGallery(context, point, callback);
    }

    private void pickThreeImages(Context context, PathCallback callback) {
        openGalleryForPaths(context, 3, callback);
    }

    /**
     * Prefers the compressed path, then the real path, then the selector's path. For example, if
     * compression failed, compressPath is null and realPath is returned.
     */
    public final String pathOf(LocalMedia result) {
        if (result.getCompressPath() != null) {
            return result.getCompressPath();
        } else if (result.getRealPath() != null) {
            return result.getRealPath();
        } else {
            return result.getPath();
        }
    }

    // === 带权限申请的方法 ===
    public void pickImagesWithPermission(Context context, int maxSelectNum,
                                         com.blankj.utilcode.util.Utils.Consumer<List<LocalMedia>> callback) {
        // context must be a FragmentActivity, or the cast throws ClassCastException.
        PermissionRequester.INSTANCE.requestStorageUploadPermission(
                (FragmentActivity)context,
                () -> openGalleryForList(context, maxSelectNum, callback)
        );
    }

    public void pickNineImagesWithPermission(Context context, com.blankj.utilcode.util.Utils.Consumer<List<LocalMedia>> callback) {
        PermissionRequester.INSTANCE.requestStorageUploadPermission(
                (FragmentActivity)context,
                () -> pickNineImages(context, callback)
        );
    }

    /**
     * point is passed through to openCropGallery and must not be null there.
     */
    public void cropImageWithPermission(Context context, Point point, com.blankj.utilcode.util.Utils.Consumer<String> callback) {
        PermissionRequester.INSTANCE.requestStorageUploadPermission(
                (FragmentActivity)context,
                () -> pickCroppedImage(context, point, callback)
        );
    }


    /**
     * Asks requestStoragePermission, a different request from the upload permission used by the
     * list and crop pickers.
     */
    public void pickSingleImageWithPermission(Context context, PathCallback callback) {
        PermissionRequester.INSTANCE.requestStoragePermission(
                (FragmentActivity) context,
                () -> pickSingleImage(context, callback)
                );
    }


    // === 实际功能实现 ===
    public final void openGalleryForList(Context context, int maxSelectNum,
                                    com.blankj.utilcode.util.Utils.Consumer<List<LocalMedia>> callback) {
        // selectedList is the initial selection given to the selector, and it is later refilled
        // and passed to callback. Callers therefore receive this same list object.
        List<LocalMedia> selectedList = new ArrayList<>();
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.SingletonHolder.INSTANCE)
                .isDisplayCamera(true)
                .setMaxSelectNum(maxSelectNum)
                .setSelectedData(selectedList)
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Both branches clear the list first, so an empty result yields an empty
                        // list, never null. Cancel also yields an empty list, so callers cannot
                        // tell a cancel from an empty pick.
                        if (result.size() == 0) {
                            selectedList.clear();
                        } else {
                            selectedList.clear();
                            selectedList.addAll(result);
                        }
                        callback.accept(selectedList);
                    }
                    @Override
                    public void onCancel() {
                        callback.accept(new ArrayList<>());
                    }
                });
    }

    /**
     * The camera entry is hidden and no compression engine is set. An empty result or a cancel
     * never calls callback, so PathCallback fires only with at least one path.
     */
    public final void openGalleryForPaths(Context context, int maxSelectNum, PathCallback callback) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.SingletonHolder.INSTANCE)
                .isDisplayCamera(false)
                .setMaxSelectNum(maxSelectNum)
                .setLanguage(-1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        log.Logger.print("result:" + result);
                        if (result.isEmpty()) return;
                        if (callback != null) {
                            List<String> paths = new ArrayList<>();
                            for (LocalMedia media : result) {
                                paths.add(CommonHelper.getMediaPath(media));
                            }
                            log.Logger.d("startSelectAlbum", "paths:" + paths);
                            callback.onPathsSelected(paths);
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * point.x and point.y go to ImageCropEngine, and only one image can be selected.
     */
    public final void openCropGallery(Context context, Point point, com.blankj.utilcode.util.Utils.Consumer<String> callback) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.SingletonHolder.INSTANCE)
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageCompressEngine())
                .setCropEngine(new ImageCropEngine(point.x, point.y))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty string, not null, marks both no result and cancel, so callers
                        // should test for "".
                        if (result == null || result.isEmpty()) {
                            callback.accept("");
                            return;
                        }
                        // pathOf prefers the compressed path, so a successful compression is what
                        // the caller receives.
                        callback.accept(pathOf(result.get(0)));
                    }
                    @Override
                    public void onCancel() {
                        callback.accept("");
                    }
                });
    }

    /**
     * Uses requestReportImagePermission and allows up to three images.
     */
    public void pickThreeImagesWithPermission(Context context, PathCallback callback) {
        PermissionRequester.INSTANCE.requestReportImagePermission(
                (FragmentActivity)context,
                () -> pickThreeImages(context, callback)
        );
    }

    public interface PathCallback {void onPathsSelected(List<String> paths);}
}
