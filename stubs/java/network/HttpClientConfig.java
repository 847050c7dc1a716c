// Stand-in for EasyHttp's EasyConfig: the client, server, handler, interceptor and retries that every request.HttpRequest uses.
package network;

import okhttp3.OkHttpClient;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

public class HttpClientConfig {

    private static volatile HttpClientConfig sConfig;

    public final OkHttpClient client;

    public boolean logEnabled;

    public IRequestServer server;

    public HttpHandler handler;

    public IRequestInterceptor interceptor;

    public int retryCount;

    public HttpClientConfig(OkHttpClient client) {
        this.client = client;
    }

    public HttpClientConfig setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    /** Makes this the configuration of every request. */
    public void install() {
        // A null client passes this check, unlike EasyConfig.into, which also rejects a missing
        // client.
        if (server == null || handler == null) {
            throw new IllegalArgumentException("server and handler must be set");
        }
        sConfig = this;
    }

    public static HttpClientConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("HttpClientConfig is not installed");
        }
        return sConfig;
    }
}
