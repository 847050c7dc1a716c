/*
 * Holds one schedule reply: user id, token, status, two compensation counts, six ScheduleSub
 * progress entries and a UserInfo. Gson SerializedName annotations map JSON keys such as
 * schedule_user and schedule_todo onto camel-case fields. Unannotated fields use their own
 * snake-case names as keys. The class offers only getters, so values come from deserialization,
 * and any key that is absent leaves its field at the Java default of 0 or null.
 */
package com.peldeno.diandian.http.api.common;

import com.peldeno.diandian.http.api.login.UserInfo;

import com.google.gson.annotations.SerializedName;

public class ScheduleBean {

    private int user_id;
    private String token;
    private int status;
    private int compensation_num;
    private int compensation_dress_num;
    /**
     * The JSON key schedule_user feeds useSchedule, so renaming the key string breaks the mapping
     * while renaming the field does not.
     */
    @SerializedName("schedule_user")
    private ScheduleSub useSchedule;
    @SerializedName("schedule_target")
    private ScheduleSub targetSchedule;
    @SerializedName("schedule_study")
    private ScheduleSub studySchedule;
    @SerializedName("schedule_todo")
    private ScheduleSub todoSchedule;
    @SerializedName("schedule_widget")
    private ScheduleSub widgetSchedule;
    @SerializedName("schedule_timetable")
    private ScheduleSub timetableSchedule;
    @SerializedName("user_info")
    private UserInfo userInfo;

    /**
     * The no-arg constructor leaves every field at its default.
     */
    public ScheduleBean() {
    }

    public int getCompensationDressNum() {
        return compensation_dress_num;
    }

    public int getCompensationNum() {
        return compensation_num;
    }

    public int getStatus() {
        return status;
    }

    public ScheduleSub getStudySchedule() {
        return studySchedule;
    }

    public ScheduleSub getTargetSchedule() {
        return targetSchedule;
    }

    public ScheduleSub getTimetableSchedule() {
        return timetableSchedule;
    }

    public ScheduleSub getTodoSchedule() {
        return todoSchedule;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return user_id;
    }

    public ScheduleSub getUseSchedule() {
        return useSchedule;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ScheduleSub getWidgetSchedule() {
        return widgetSchedule;
    }

    /**
     * Lists every field except userInfo, so a printed bean never shows the user details.
     */
    @Override
    public String toString() {
        return "ScheduleBean{" +
                "user_id=" + user_id +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", compensation_num=" + compensation_num +
                ", compensation_dress_num=" + compensation_dress_num +
                ", useSchedule=" + useSchedule +
                ", targetSchedule=" + targetSchedule +
                ", studySchedule=" + studySchedule +
                ", todoSchedule=" + todoSchedule +
                ", widgetSchedule=" + widgetSchedule +
                ", timetableSchedule=" + timetableSchedule +
                '}';
    }
}
