package event;

/**
 * The time range picked for the habit statistics pie chart: type 1 the whole time, 2 the range
 * from startTime to endTime (millis); title is the label shown for it.
 */
public class PieChartRangeEvent {

    private final int type;
    private final long startTime;
    private final long endTime;
    private final String title;

    public PieChartRangeEvent(int type, long startTime, long endTime, String title) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }
}
