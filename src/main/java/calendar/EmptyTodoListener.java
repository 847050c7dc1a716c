/*
 * Calendar reminder callback that ignores both the success and the error result.
 */
package calendar;

public class EmptyTodoListener implements CalendarReminder.Callback {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(CalendarReminder.Callback.ErrorType error) {

    }
}
