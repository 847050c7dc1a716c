/*
 * Calendar reminder callback that ignores both the success and the error result.
 */
package calendar;

/**
 *  Description: 日历任务提醒监听器（空实现）
 */
public class EmptyTargetListener implements CalendarReminder.Callback {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(CalendarReminder.Callback.ErrorType error) {

    }
}
