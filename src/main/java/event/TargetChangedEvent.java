package event;

/**
 * Posted after a habit diary entry of a target was written.
 */
public class TargetChangedEvent {
}
