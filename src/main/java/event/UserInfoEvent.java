package event;

/**
 * Posted after the user's info (profile, currency) changed; screens showing it fetch it again.
 */
public class UserInfoEvent {
}
