/*
 * Request for custom/timetable/course scoped to one timetable id; CourseEntity wraps a list of
 * CourseInfo.
 */
package com.peldeno.diandian.http.api.timetable;

import java.util.List;

import request.ApiRequest;

public class CourseListApi implements ApiRequest {
    private int timetable_id;

    @Override
    public String getApi() {
        return "custom/timetable/course";
    }

    public CourseListApi setTimetableId(int timetable_id) {
        this.timetable_id = timetable_id;
        return this;
    }

    /**
     * getList returns the list field itself, null when nothing has filled it.
     */
    public static class CourseEntity  {
        private List<CourseInfo> list;

        public List<CourseInfo> getList() {
            return list;
        }
    }
}
