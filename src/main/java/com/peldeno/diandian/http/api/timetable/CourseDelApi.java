/*
 * Request for custom/timetable/courseDel that names one course by timetable_course_id; the setter
 * returns this so it can be chained.
 */
package com.peldeno.diandian.http.api.timetable;

import request.ApiRequest;

public class CourseDelApi implements ApiRequest {
    private int timetable_course_id;

    @Override
    public String getApi() {
        return "custom/timetable/courseDel";
    }

    public CourseDelApi setTimetableCourseId(int timetable_course_id) {
        this.timetable_course_id = timetable_course_id;
        return this;
    }
}
