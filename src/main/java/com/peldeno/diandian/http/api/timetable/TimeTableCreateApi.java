/*
 * Request for custom/timetable/create whose fields mirror the display settings of a TimeTableInfo.
 */
package com.peldeno.diandian.http.api.timetable;

import request.ApiRequest;

public class TimeTableCreateApi implements ApiRequest {
    private String title;
    private int week_num;
    private int day_section_num;
    private int is_show_weekend;
    private int is_show_section;
    private int is_show_all;
    private int start_time;

    @Override
    public String getApi() {
        return "custom/timetable/create";
    }

    /**
     * Copies title, week count, sections per day, the three show flags and start time; id, user id
     * and rule are not copied, so an untouched TimeTableInfo yields 20 weeks, 12 sections and
     * flags of 1.
     */
    public TimeTableCreateApi fromTimeTableInfo(TimeTableInfo timeTableInfo){
        this.title = timeTableInfo.getTitle();
        this.week_num = timeTableInfo.getWeekNum();
        this.day_section_num = timeTableInfo.getDaySectionNum();
        this.is_show_weekend = timeTableInfo.getIsShowWeekend();
        this.is_show_section = timeTableInfo.getIsShowSection();
        this.is_show_all = timeTableInfo.getIsShowAll();
        this.start_time = timeTableInfo.getStartTime();
        return this;
    }
}
