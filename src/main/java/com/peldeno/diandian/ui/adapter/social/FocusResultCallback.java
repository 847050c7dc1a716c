/*
 * Takes the follow request's result, redraws the tapped button from the server's isFans value, and
 * posts a FocusChangeEvent on the default EventBus.
 */
package com.peldeno.diandian.ui.adapter.social;

import com.peldeno.diandian.http.api.circle.FocusCircleApi;
import com.peldeno.diandian.http.model.HttpData;

import event.SocialEvents;

import callback.HttpCallback2;

public class FocusResultCallback implements HttpCallback2<HttpData<FocusCircleApi.FocusResult>> {
    private final FocusClickListener clickListener;

    public FocusResultCallback(FocusClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSucceed(HttpData<FocusCircleApi.FocusResult> data) {
        // Without data nothing happens, neither a button update nor an event.
        if (data.getData() == null) return;
        FocusCircleApi.FocusResult result = data.getData();
        clickListener.adapter.updateFocusButton(result.getIsFans(), clickListener.focusView);
        // The event carries only the new isFans value, not the user's id.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SocialEvents.FocusChangeEvent(result.getIsFans()));
    }

    @Override
    public void onFail(Exception e) {
    }
}
