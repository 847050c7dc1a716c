/*
 * Request for custom/timetable/set that sends a timetable's id together with all its display
 * settings.
 */
package com.peldeno.diandian.http.api.timetable;

import request.ApiRequest;

public class TimeTableSetApi implements ApiRequest {
    private int timetable_id;
    private String title;
    private int week_num;
    private int day_section_num;
    private int is_show_weekend;
    private int is_show_section;
    private int is_show_all;
    private int start_time;

    @Override
    public String getApi() {
        return "custom/timetable/set";
    }

    /**
     * Same copy as TimeTableCreateApi plus the id, which goes into timetable_id; rule is not
     * included, and RuleSetApi is the request class here that carries a rule.
     */
    public TimeTableSetApi fromTimeTableInfo(TimeTableInfo timeTableInfo) {
        timetable_id = timeTableInfo.getId();
        title = timeTableInfo.getTitle();
        week_num = timeTableInfo.getWeekNum();
        day_section_num = timeTableInfo.getDaySectionNum();
        is_show_weekend = timeTableInfo.getIsShowWeekend();
        is_show_section = timeTableInfo.getIsShowSection();
        is_show_all = timeTableInfo.getIsShowAll();
        start_time = timeTableInfo.getStartTime();
        return this;
    }
}
