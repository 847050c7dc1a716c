/*
 * Describes one course in a timetable: its names, its place in the grid (day, start, step) and the
 * weeks it runs. getSchedule turns it into a CourseSchedule for the ScheduleProvider interface,
 * and the request classes in this package read its getters to build create and edit requests. id
 * and course_id each fall back to the other when zero.
 */
package com.peldeno.diandian.http.api.timetable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import schedule.CourseSchedule;
import schedule.ScheduleProvider;

public class CourseInfo implements ScheduleProvider , Serializable{
    private int id;
    private int course_id;
    private int type;
    private int timetable_id;
    private String name;
    private String room;
    private String teacher;
    /**
     * Defaults to 1, so a course built without setStep spans one step.
     */
    private int step = 1;
    private int start;
    private int day;
    private int colorRandom;
    /**
     * Starts as an empty list rather than null; setWeekList replaces the reference, so getWeekList
     * returns whatever list was last passed in, null included.
     */
    private List<Integer> weekList = new ArrayList<>();

    public void setId(int id) {
        this.id = id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWeekList(List<Integer> weekList) {
        this.weekList = weekList;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setTimetable_id(int timetable_id) {
        this.timetable_id = timetable_id;
    }

    public int getType() {
        return type;
    }

    public int getTimetable_id() {
        return timetable_id;
    }

    public int getColorRandom() {
        return colorRandom;
    }

    // Falls back to id when no course id is set
    public int getCourse_id() {
        // Example: id 5 and course_id 0 gives 5; when both are zero the result is 0.
        return course_id==0?id:course_id;
    }

    public int getDay() {
        return day;
    }

    // Falls back to course_id when no id is set
    public int getId() {
        // Example: id 0 and course_id 7 gives 7, which is the value CourseSetApi sends as
        // timetable_course_id.
        return id==0?course_id:id;
    }

    public String getName() {
        return name;
    }

    public String getRoom() {
        return room;
    }

    @Override
    public CourseSchedule getSchedule(){
        // Builds a new CourseSchedule on each call, copying through the getters so the id fallback
        // also applies to course_id.
        CourseSchedule schedule = new CourseSchedule();
        schedule.setName(getName());
        schedule.setRoom(getRoom());
        schedule.setTeacher(getTeacher());
        // A colorRandom of 0 draws a value from 0 to 15 on each call without storing it, so
        // repeated calls can colour the same course differently.
        schedule.setColorRandom(colorRandom==0?new Random().nextInt(16):colorRandom);
        schedule.setStep(getStep());
        schedule.setStart(getStart());
        schedule.setDay(getDay());
        schedule.setWeekList(getWeekList());
        schedule.setCourse_id(getCourse_id());
        return  schedule;
    }

    public int getStart() {
        return start;
    }

    public int getStep() {
        return step;
    }

    public String getTeacher() {
        return teacher;
    }

    public List<Integer> getWeekList() {
        return weekList;
    }

    @Override
    public String toString() {
        return "CourseInfo{" +
                "id=" + id +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", room='" + room + '\'' +
                ", teacher='" + teacher + '\'' +
                ", step=" + step +
                ", start=" + start +
                ", day=" + day +
                ", weekList=" + weekList +
                '}';
    }
}
