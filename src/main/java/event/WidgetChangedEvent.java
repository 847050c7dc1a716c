package event;

/**
 * Posted by a widget page so the other widget pages refresh.
 */
public class WidgetChangedEvent {
}
