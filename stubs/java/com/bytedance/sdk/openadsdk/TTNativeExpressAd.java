// Stand-in for the Pangle (CSJ) banner/feed express ad type (never served: those requests report no fill).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public interface TTNativeExpressAd {

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    void setSlideIntervalTime(int intervalMillis);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Context context, TTAdDislike.DislikeInteractionCallback callback);

    void render();

    void destroy();
}
