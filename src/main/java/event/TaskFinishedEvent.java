package event;

/**
 * Posted after a task was finished; the daily task list reloads.
 */
public class TaskFinishedEvent {
}
