// Stand-in for EasyHttp's OnHttpListener: the one listener of the request framework (request.HttpRequest).
package callback;

import okhttp3.Call;

public interface HttpCallback2<T> {

    /** The request starts (main thread). */
    default void onStart(Call call) {
    }

    /** The reply, parsed into T, arrived (main thread). */
    void onSucceed(T result);

    /** The request failed (main thread). */
    void onFail(Exception e);

    /** The request ended, after onSucceed or onFail (main thread). */
    default void onEnd(Call call) {
    }
}
