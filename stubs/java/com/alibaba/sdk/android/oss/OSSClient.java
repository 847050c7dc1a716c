// Stand-in for the Aliyun OSS client: uploads a file with an HTTP PUT to endpoint/bucket/objectKey (the endpoint that the app's uploads/auth call returned) and reports on a background thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class OSSClient {

    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentials;
    private final int maxErrorRetry;
    private final OkHttpClient http;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentials, ClientConfiguration config) {
        this.endpoint = endpoint;
        this.credentials = credentials;
        this.maxErrorRetry = config.maxErrorRetry;
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(config.maxConcurrentRequest);
        dispatcher.setMaxRequestsPerHost(config.maxConcurrentRequest);
        http = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectTimeout(config.connectionTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.socketTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.socketTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /** Uploads on the client's own threads; the callback runs there, not on the main thread. */
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // This stub uses a path-style address (endpoint, then bucket, then key), while the OSS SDK
        // puts the bucket into the host name by default.
        HttpUrl url = HttpUrl.get(endpoint).newBuilder()
                .addPathSegment(request.getBucketName())
                .addPathSegments(request.getObjectKey())
                .build();
        Request.Builder put = new Request.Builder().url(url).put(new FileBody(request));
        // Only the security token is sent; the OSS SDK also signs each request with the STS access
        // key in an Authorization header, which this stub leaves out.
        if (credentials != null && credentials.getSecurityToken() != null) {
            put.header("x-oss-security-token", credentials.getSecurityToken());
        }
        send(http.newCall(put.build()), request, callback, 0);
    }

    private void send(Call call, PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback, int attempt) {
        OSSLog.logDebug("PUT " + call.request().url() + " attempt " + (attempt + 1));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Only transport failures are retried here; the OSS SDK also retries some service
                // replies, such as server errors.
                if (attempt < maxErrorRetry) {
                    send(c.clone(), request, callback, attempt + 1);
                } else {
                    callback.onFailure(request, new ClientException(e), null);
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try (Response r = response) {
                    String body = r.body() == null ? "" : r.body().string();
                    if (r.isSuccessful()) {
                        callback.onSuccess(request, new PutObjectResult(r.header("ETag")));
                    } else {
                        callback.onFailure(request, null, new ServiceException(r.code(),
                                r.header("x-oss-request-id"), c.request().url().host(), body));
                    }
                }
            }
        });
    }

    /** The file as the request body, reporting progress as it is written. */
    private static final class FileBody extends RequestBody {
        private final PutObjectRequest request;
        private final File file;

        FileBody(PutObjectRequest request) {
            this.request = request;
            this.file = new File(request.getUploadFilePath());
        }

        @Override
        public MediaType contentType() {
            return MediaType.get("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            long total = file.length();
            long written = 0;
            try (Source source = Okio.source(file)) {
                long n;
                while ((n = source.read(sink.getBuffer(), 8192)) != -1) {
                    sink.flush();
                    written += n;
                    if (progress != null) {
                        progress.onProgress(request, written, total);
                    }
                }
            }
        }
    }
}
