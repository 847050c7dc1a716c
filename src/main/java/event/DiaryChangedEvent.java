package event;

/**
 * Posted after a habit diary was written, edited or deleted.
 */
public class DiaryChangedEvent {
}
