package event;

/**
 * Posted after a study diary was edited; carries the list position of the edited entry.
 */
public class StatisticsRefreshEvent {

    private final int position;

    public StatisticsRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
