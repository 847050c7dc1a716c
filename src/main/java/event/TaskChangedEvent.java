package event;

/**
 * Posted after a new-user task was finished; that list reloads.
 */
public class TaskChangedEvent {
}
