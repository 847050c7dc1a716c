// Stand-in for EasyHttp's DownloadRequest: fetches a URL through OkHttp into a file, reporting to OnDownloadListener on the main thread while the owner lives.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import network.HttpClientConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HttpMethod mMethod = HttpMethod.GET;

    private OnDownloadListener mListener;

    private final LifecycleOwner mOwner;

    private String mUrl;

    private File mFile;

    public DownloadRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    /** The URL to fetch. */
    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    /** The file to write. */
    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    /** The method. */
    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    /** The listener. */
    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    /** Starts the download. */
    public void start() {
        Request.Builder builder = new Request.Builder().url(mUrl);
        if (mMethod == HttpMethod.POST) {
            builder.post(RequestBody.create(new byte[0]));
        }
        Call call = HttpClientConfig.getInstance().client.newCall(builder.build());
        post(() -> mListener.onStart(mFile));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    ResponseBody body = r.body();
                    if (!r.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    File parent = mFile.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int percent = -1;
                    byte[] buffer = new byte[8192];
                    // The file is always fetched again and overwritten in this stub. EasyHttp's
                    // DownloadRequest can skip the download when an MD5 set through its md5()
                    // method already matches the existing file.
                    try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(mFile.toPath())) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int now = total > 0 ? (int) (done * 100 / total) : 0;
                            if (now != percent) {
                                percent = now;
                                post(() -> mListener.onProgress(mFile, now));
                            }
                        }
                    }
                    post(() -> {
                        mListener.onComplete(mFile);
                        mListener.onEnd(mFile);
                    });
                } catch (IOException e) {
                    fail(e);
                }
            }
        });
    }

    private void fail(Exception e) {
        post(() -> {
            mListener.onError(mFile, e);
            mListener.onEnd(mFile);
        });
    }

    private void post(Runnable runnable) {
        MAIN.post(() -> {
            Lifecycle lifecycle = mOwner == null ? null : mOwner.getLifecycle();
            // Once the owner is destroyed, the OkHttp call in this stub keeps running and only its
            // callbacks are dropped. EasyHttp instead cancels an owner's requests when that owner
            // reaches ON_DESTROY.
            if (mListener != null && (lifecycle == null || lifecycle.getCurrentState() != Lifecycle.State.DESTROYED)) {
                runnable.run();
            }
        });
    }
}
