package event;

/**
 * General refresh request: user info, currency, post cards and dress screens reload.
 */
public class RefreshEvent {
}
