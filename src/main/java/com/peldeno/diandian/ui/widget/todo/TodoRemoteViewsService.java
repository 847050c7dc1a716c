package com.peldeno.diandian.ui.widget.todo;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class TodoRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context keeps the factory from holding this service.
        return new TodoRemoteViewsFactory(getApplicationContext(), intent);
    }
}
