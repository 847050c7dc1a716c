package event;

/**
 * Asks the widget service to redraw the big home-screen widgets.
 */
public class BigWidgetRefreshEvent {
}
