package event;

/**
 * Posted after a habit was deleted.
 */
public class HabitDeletedEvent {
}
