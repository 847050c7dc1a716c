package event;

/**
 * Posted after a study diary was written.
 */
public class DiaryAddedEvent {
}
