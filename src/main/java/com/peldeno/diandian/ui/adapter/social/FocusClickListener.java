/*
 * Handles a tap on a fan row's follow button by sending a follow request for that row's user. The
 * request is tied to the adapter's lifecycle owner. Its result goes to a FocusResultCallback that
 * holds this listener, so the callback can reach the adapter and the button.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.circle.FocusCircleApi;
import com.peldeno.diandian.http.api.circle.bean.FansBean;

import request.HttpRequest;

public class FocusClickListener implements View.OnClickListener{
    protected final FansBean bean;
    protected final TextView focusView;
    protected final FansAdapter adapter;

    public FocusClickListener(FansAdapter adapter, FansBean bean, TextView focusView) {
        this.adapter = adapter;
        this.bean = bean;
        this.focusView = focusView;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        LifecycleOwner owner = adapter.owner;

        FocusCircleApi api = new FocusCircleApi()
                .setToUserId(bean.getUserId());
        // The listener itself is passed on, so the callback can update the exact button that was
        // tapped.
        new HttpRequest(owner)
                .api(api)
                .request(new FocusResultCallback(this));

    }
}
