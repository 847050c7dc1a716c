package event;

/**
 * Asks the home screen for a full reload of the habit list (posted after the habits were re-sorted).
 */
public class HabitRefreshEvent {
}
