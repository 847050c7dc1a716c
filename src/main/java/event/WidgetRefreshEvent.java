package event;

/**
 * Posted after a saved widget design was changed; the widget lists reload.
 */
public class WidgetRefreshEvent {
}
