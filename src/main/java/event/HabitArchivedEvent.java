package event;

/**
 * Posted after a habit was marked done (archived); both habit management lists reload.
 */
public class HabitArchivedEvent {
}
