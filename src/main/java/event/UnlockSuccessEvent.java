package event;

/**
 * Posted after a post card was unlocked.
 */
public class UnlockSuccessEvent {
}
