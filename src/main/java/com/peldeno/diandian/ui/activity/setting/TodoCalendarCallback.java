package com.peldeno.diandian.ui.activity.setting;

import calendar.CalendarReminder;

public class TodoCalendarCallback implements CalendarReminder.Callback {
    private final SettingActivity activity;

    public TodoCalendarCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(ErrorType errorType) {

    }
}
