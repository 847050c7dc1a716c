package event;

/**
 * Asks the habit detail screen to make up the check-in of the selected day.
 */
public class ResignEvent {
}
