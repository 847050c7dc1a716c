/*
 * Request for custom/timetable/info naming one timetable by id; setTimetableId returns this for
 * chaining.
 */
package com.peldeno.diandian.http.api.timetable;

import request.ApiRequest;

public class TimeTableInfoApi implements ApiRequest {

    private int timetable_id;

    @Override
    public String getApi() {
        return "custom/timetable/info";
    }

    public TimeTableInfoApi setTimetableId(int timetable_id) {
        this.timetable_id = timetable_id;
        return this;
    }
}
