/*
 * Callback that SettingActivity hands to CalendarReminder.deleteAllReminderEvents when its
 * habit-calendar switch is turned off, keeping a reference to that activity.
 */
package com.peldeno.diandian.ui.activity.setting;

import calendar.CalendarReminder;

public class HabitCalendarCallback implements CalendarReminder.Callback {
    private final SettingActivity activity;

    public HabitCalendarCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(ErrorType errorType) {

    }
}
