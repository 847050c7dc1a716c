package event;

/**
 * Posted after the courses of the timetable changed; the timetable reloads.
 */
public class TimeTableRefreshEvent {
}
