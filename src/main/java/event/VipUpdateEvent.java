package event;

/**
 * Posted after the user's VIP state changed.
 */
public class VipUpdateEvent {
}
