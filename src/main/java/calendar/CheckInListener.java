/*
 * Calendar reminder callback that writes one debug log line on success or failure, including the
 * index it was built with; nothing else happens on either outcome.
 */
package calendar;

import log.Logger;

public class CheckInListener implements CalendarReminder.Callback {
    /**
     * Printed in both log lines so that separate reminder updates can be told apart.
     */
    public final int index;

    public CheckInListener(int index) {
        this.index = index;
    }

    @Override
    public void onSuccess() {
        Logger.tag("打卡更新当前日历提醒").d("成功------------%s", index);
    }

    @Override
    public void onError(CalendarReminder.Callback.ErrorType error) {
        Logger.tag("打卡更新当前日历提醒").d("失败------------%s", index);
    }
}
