// Vendored TimetableView module (source missing), stand-in for its ScheduleEnable: anything that gives a course schedule.
package schedule;

public interface ScheduleProvider {

    CourseSchedule getSchedule();
}
