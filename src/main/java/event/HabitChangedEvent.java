package event;

import com.peldeno.diandian.http.api.habit.SignApi;

/**
 * Posted after a habit changed. With a sign result it carries the list position of the habit
 * and the server's result, so the home screen updates that row; without one the list reloads.
 */
public class HabitChangedEvent {

    private int position;
    private SignApi.Bean bean;

    public HabitChangedEvent() {
    }

    public HabitChangedEvent(int position, SignApi.Bean bean) {
        this.position = position;
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public SignApi.Bean getBean() {
        return bean;
    }
}
