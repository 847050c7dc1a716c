/*
 * Request for custom/timetable/courseSet that edits one course's name, room and teacher.
 */
package com.peldeno.diandian.http.api.timetable;

import request.ApiRequest;

public class CourseSetApi implements ApiRequest {
    private int timetable_course_id;
    private String name;
    private String room;
    private String teacher;

    @Override
    public String getApi() {
        return "custom/timetable/courseSet";
    }

    public CourseSetApi fromCourseInfo(CourseInfo courseInfo){
        // getId falls back to course_id when id is 0, so a course known only by course_id is still
        // addressed.
        timetable_course_id = courseInfo.getId();
        name = courseInfo.getName();
        room = courseInfo.getRoom();
        teacher = courseInfo.getTeacher();
        return this;
    }
}
