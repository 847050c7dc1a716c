// Vendored TimetableView module (source missing), stand-in for its Schedule: one course placed at a day and section for some weeks.
package schedule;

import java.util.ArrayList;
import java.util.List;

public class CourseSchedule {

    private String name, room, teacher;
    private int start, step = 1, day, colorRandom, course_id;
    private List<Integer> weekList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    /**
     * There is only a setter here, so a teacher can be set but not read back, whereas
     * TimetableView's Schedule also has getTeacher.
     */
    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    /** First section, from 1. */
    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /** Number of sections. */
    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /** Day of the week, 1 (Monday) to 7. */
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getColorRandom() {
        return colorRandom;
    }

    public void setColorRandom(int colorRandom) {
        this.colorRandom = colorRandom;
    }

    public List<Integer> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<Integer> weekList) {
        this.weekList = weekList == null ? new ArrayList<>() : weekList;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    @Override
    public String toString() {
        return "CourseSchedule{name=" + name + ", day=" + day + ", start=" + start + ", step=" + step + ", weeks=" + weekList + "}";
    }
}
