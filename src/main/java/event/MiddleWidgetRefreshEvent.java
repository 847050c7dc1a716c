package event;

/**
 * Asks the widget service to redraw the middle home-screen widgets.
 */
public class MiddleWidgetRefreshEvent {
}
