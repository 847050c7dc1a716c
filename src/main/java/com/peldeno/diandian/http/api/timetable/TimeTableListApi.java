/*
 * Request for custom/timetable/list with no parameters; TimeTableEntity wraps a list of
 * TimeTableInfo and returns the field itself, null when unset.
 */
package com.peldeno.diandian.http.api.timetable;

import java.util.List;

import request.ApiRequest;

public class TimeTableListApi implements ApiRequest {
    @Override
    public String getApi() {
        return "custom/timetable/list";
    }

    public static class TimeTableEntity {
        private List<TimeTableInfo> list;

        public List<TimeTableInfo> getList() {
            return list;
        }
    }
}
