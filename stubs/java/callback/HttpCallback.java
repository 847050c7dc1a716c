// Stand-in for EasyHttp's HttpCallback: a listener that hands each event on to the hosting listener.
package callback;

import okhttp3.Call;

public class HttpCallback<T> implements HttpCallback2<T> {

    private final HttpCallback2 mListener;

    public HttpCallback(HttpCallback2<?> listener) {
        mListener = listener;
    }

    @Override
    public void onStart(Call call) {
        if (mListener != null) {
            mListener.onStart(call);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSucceed(T result) {
        if (mListener != null) {
            mListener.onSucceed(result);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (mListener != null) {
            mListener.onFail(e);
        }
    }

    @Override
    public void onEnd(Call call) {
        if (mListener != null) {
            mListener.onEnd(call);
        }
    }
}
