/*
 * Holds the values for a request to the path custom/timetable/courseCreate, filled from a
 * CourseInfo.
 */
package com.peldeno.diandian.http.api.timetable;

import request.ApiRequest;

public class CourseCreateApi implements ApiRequest {
    private int timetable_id;
    private String name;
    private String room;
    private String teacher;

    @Override
    public String getApi() {
        return "custom/timetable/courseCreate";
    }

    /**
     * Copies name, room, teacher and timetable id but neither course id, and returns this so the
     * call can be chained.
     */
    public CourseCreateApi fromCourseInfo(CourseInfo courseInfo){
        name = courseInfo.getName();
        room = courseInfo.getRoom();
        teacher = courseInfo.getTeacher();
        timetable_id = courseInfo.getTimetable_id();
        return this;
    }

}
