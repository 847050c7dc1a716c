package event;

/**
 * Posted after an archived habit was put back in progress.
 */
public class HabitReusedEvent {
}
