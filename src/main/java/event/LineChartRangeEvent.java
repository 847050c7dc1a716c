package event;

/**
 * The time range picked for the habit statistics line chart: type 1 the current week, 2 the
 * range from startTime to endTime (millis) in the chart's unit chartType; title is its label.
 */
public class LineChartRangeEvent {

    private final int type;
    private final int chartType;
    private final long startTime;
    private final long endTime;
    private final String title;

    public LineChartRangeEvent(int type, int chartType, long startTime, long endTime, String title) {
        this.type = type;
        this.chartType = chartType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public int getChartType() {
        return chartType;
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
