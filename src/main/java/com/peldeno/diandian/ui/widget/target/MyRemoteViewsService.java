/*
 * Gives the habit widget's grid its item factory, a TargetWidgetFactory built from the application
 * context and the binding intent.
 */
package com.peldeno.diandian.ui.widget.target;

import android.content.Intent;
import android.widget.RemoteViewsService;

import widget.TargetWidgetFactory;

public class MyRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new TargetWidgetFactory(getApplicationContext(), intent);
    }
}
