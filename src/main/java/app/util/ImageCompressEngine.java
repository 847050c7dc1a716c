/*
 * Connects PictureSelector's compression hook to Luban. Every source Uri is compressed and renamed
 * to a CMP_-prefixed generated name that keeps the original extension. Each file is reported back
 * through the key/value callback, mapping the source to the compressed path, or to null on error.
 * Results arrive asynchronously after launch, one callback per file.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

import java.io.File;
import java.util.ArrayList;

public class ImageCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // ignoreBy(100) makes Luban skip files under 100 KB instead of compressing them.
        Luban.with(context)
                .load(source).ignoreBy(100)
                // 文件重命名
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        int indexOf = filePath.lastIndexOf(".");
                        // The extension is taken from the last dot: "/a/b.png" keeps ".png", and a
                        // path with no dot such as "/tmp/photo" gets ".jpg".
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // call may be null, so both outcomes guard it and results are then dropped
                        // silently.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            // Reporting null for the source tells the selector that no compressed
                            // file exists for it.
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }
}
