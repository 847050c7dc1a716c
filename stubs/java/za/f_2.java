// Stand-in for EasyHttp's DownloadRequest: fetches a URL through OkHttp into a file, reporting to xa.b_2 on the main thread while the owner lives.
package za;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import network.HttpClientConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import xa.b_2;
import ya.h_2;

public class f_2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The method. */
    public h_2 l = h_2.GET;

    /** The listener. */
    public b_2 o;

    private final LifecycleOwner mOwner;

    private String mUrl;

    private File mFile;

    public f_2(LifecycleOwner owner) {
        mOwner = owner;
    }

    /** The URL to fetch. */
    public f_2 K(String url) {
        mUrl = url;
        return this;
    }

    /** The file to write. */
    public f_2 B(File file) {
        mFile = file;
        return this;
    }

    /** Starts the download. */
    public void I() {
        Request.Builder builder = new Request.Builder().url(mUrl);
        if (l == h_2.POST) {
            builder.post(RequestBody.create(new byte[0]));
        }
        Call call = HttpClientConfig.getInstance().client.newCall(builder.build());
        post(() -> o.f(mFile));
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
                    try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(mFile.toPath())) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int now = total > 0 ? (int) (done * 100 / total) : 0;
                            if (now != percent) {
                                percent = now;
                                post(() -> o.d(mFile, now));
                            }
                        }
                    }
                    post(() -> {
                        o.a(mFile);
                        o.c(mFile);
                    });
                } catch (IOException e) {
                    fail(e);
                }
            }
        });
    }

    private void fail(Exception e) {
        post(() -> {
            o.b(mFile, e);
            o.c(mFile);
        });
    }

    private void post(Runnable runnable) {
        MAIN.post(() -> {
            Lifecycle lifecycle = mOwner == null ? null : mOwner.getLifecycle();
            if (o != null && (lifecycle == null || lifecycle.getCurrentState() != Lifecycle.State.DESTROYED)) {
                runnable.run();
            }
        });
    }
}
