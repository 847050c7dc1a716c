package event;

/**
 * Posted after the to-do schedule changed.
 */
public class ScheduleChangedEvent {
}
