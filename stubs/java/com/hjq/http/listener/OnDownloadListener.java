// Stand-in for EasyHttp's OnDownloadListener: hears of a download (DownloadRequest) on the main thread.
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {

    /** The download starts. */
    void onStart(File file);

    /** Percent done, 0 to 100. */
    void onProgress(File file, int progress);

    /** The file is complete. */
    void onComplete(File file);

    /** The download failed. */
    void onError(File file, Exception e);

    /** The download ended, after onComplete() or onError(). */
    void onEnd(File file);
}
