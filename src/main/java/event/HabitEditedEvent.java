package event;

/**
 * Posted after a habit was edited and saved; the detail screen and the in-progress list reload it.
 */
public class HabitEditedEvent {
}
