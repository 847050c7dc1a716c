package event;

/**
 * Asks the widget service to redraw the small home-screen widgets.
 */
public class SmallWidgetRefreshEvent {
}
