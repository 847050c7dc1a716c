package event;

/**
 * Posted after a to-do was added or edited; the to-do lists reload.
 */
public class TodoChangedEvent {
}
