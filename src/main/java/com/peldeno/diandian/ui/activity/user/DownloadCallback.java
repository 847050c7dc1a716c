/*
 * Receives events for a material download started by MaterialDetailActivity, and on completion
 * decodes the downloaded file as a bitmap and saves it as PNG to the device album. The activity's
 * progress dialog is dismissed on both completion and error, while start and progress are only
 * logged.
 */
package com.peldeno.diandian.ui.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

import log.Logger;

import com.hjq.http.listener.OnDownloadListener;

public class DownloadCallback implements OnDownloadListener {

    private MaterialDetailActivity activity;

    public DownloadCallback(MaterialDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onStart(File file) {
        Logger.d("startDownload", "onStart");
    }

    @Override
    public void onComplete(File file) {
        activity.hideDialog();

        // Decodes from the local file the download request wrote, not from the URL.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        ToastUtils.showShort("下载成功");


    }

    @Override
    public void onEnd(File file) {

    }

    @Override
    public void onError(File file, Exception err) {
        activity.hideDialog();
        Logger.d("startDownload", "onError err:" + err);
    }

    @Override
    public void onProgress(File file, int progress) {
        Logger.d("startDownload", "onProgress progress:" + progress);
    }
}
