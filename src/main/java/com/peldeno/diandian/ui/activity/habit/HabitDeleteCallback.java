/*
 * Handles the reply to the delete request sent by HabitDeleteListener, taking both the activity
 * and the habit id from that listener. On success it refreshes widgets for the deleted habit,
 * posts HabitDeletedEvent and HabitChangedEvent, and finishes the edit screen. The failure path
 * only defers to the base callback.
 */
package com.peldeno.diandian.ui.activity.habit;

import event.HabitDeletedEvent;
import event.HabitChangedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.util.WidgetManager2;

import callback.HttpCallback;

public class HabitDeleteCallback extends HttpCallback<List<Object>> {

    public final HabitDeleteListener listener;

    public HabitDeleteCallback(HabitDeleteListener habitDeleteListener, EditHabitActivity editHabitActivity) {
        super(editHabitActivity);

        listener=habitDeleteListener;
    }

    @Override
    public void onSucceed(List<Object> data) {
        super.onSucceed(data);

        WidgetManager2.getInstance().refreshWidgets(listener.activity, listener.targetId);
        EventBus.getDefault().post(new HabitDeletedEvent());
        EventBus.getDefault().post(new HabitChangedEvent());

        listener.activity.finish();
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
    }
}
