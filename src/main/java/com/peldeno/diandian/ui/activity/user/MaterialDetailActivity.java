/*
 * Shows one material taken from the intent extra "materialDetail": its title, its image, and a
 * download button whose icon and action depend on VIP status. initView reads the material and
 * wires ClickListener, and initData then uses that material, so it relies on initView having run
 * first. A permitted download goes through startDownload, which names the target file and asks for
 * storage permission, and then performDownload, which shows a dialog and sends events to
 * DownloadCallback.
 */
package com.peldeno.diandian.ui.activity.user;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityMaterialDetailBinding;
import com.peldeno.diandian.http.api.material.MaterialBean;

import java.io.File;
import java.util.Locale;

import log.Logger;

import app.util.PermissionRequester;
import app.util.ImageLoader;

import session.UserSession;

import com.hjq.http.model.HttpMethod;

import com.hjq.http.request.DownloadRequest;

public class MaterialDetailActivity extends AppActivityVB<ActivityMaterialDetailBinding> {

    public MaterialBean material;

    @Override
    public int getTitleLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

        showTitle();

        String filePath = material.getFile();

        // The match is case-sensitive, so a path ending in ".GIF" takes the else branch.
        if (filePath.endsWith(".gif")) {
            ImageLoader.loadTransformed(getContext(), filePath, binding.ivMaterialBg, 16);
        } else {
            ImageLoader.loadKeepingDrawable(getContext(), filePath, binding.ivMaterialBg, 16);
        }
    }

    @Override
    public void initView() {
        material = getIntent().getParcelableExtra("materialDetail");

        boolean needsVip = needsVipDownload();
        binding.ivDownload.setImageResource(
                needsVip
                        ? R.drawable.ic_material_download_vip
                        : R.drawable.ic_material_download
        );
        binding.ivDownload.setOnClickListener(new ClickListener(this));

    }

    @Override
    public ActivityMaterialDetailBinding createBinding() {
        return ActivityMaterialDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * True only when a material is present, is flagged 1 for VIP, and the user's VIP is not
     * active; with a null material it is false.
     */
    public final boolean needsVipDownload() {
        return material != null
                && material.getIs_vip() == 1
                && !UserSession.isVipActive();
    }

    public final void showTitle() {
        binding.titleBar.setTitle(material.getTitle());
    }

    public final void startDownload(String downloadUrl) {
        File mediaDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        // The name is the current time in whole seconds plus the URL's extension, so a .png URL
        // gives "<seconds>.png" under the app's DCIM folder.
        String fileName = String.format(Locale.getDefault(), "%d.%s", System.currentTimeMillis() / 1000, FileUtils.getFileExtension(downloadUrl));
        File downloadFile = new File(mediaDir, fileName);
        Logger.d("startDownload", "downloadFile:" + downloadFile.getAbsolutePath());

        PermissionRequester.INSTANCE.requestStoragePermission(this, () -> performDownload(downloadUrl, downloadFile));
    }

    private void performDownload(String downloadUrl, File downloadFile) {
        showDialog(false);
        DownloadRequest httpRequest = new DownloadRequest(this)
                .url(downloadUrl)
                .file(downloadFile);
        httpRequest.method(HttpMethod.GET);
        httpRequest.listener(new DownloadCallback(this));
        httpRequest.start();
    }
}
