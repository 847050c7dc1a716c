/*
 * Int task-type codes. Every value is distinct; DAY_TARGET and DAY_TARGET_DOUBLE differ by one, as
 * do DAY_STUDY and DAY_STUDY_DOUBLE.
 */
package com.peldeno.diandian.http.api.common;

/**
 * 任务类型
 */
public class TaskType {
    public static final int DAY_AD = 10;
    public static final int GOOD_COMMENT = 11;
    public static final int SHARE_FRIEND = 12;

    /**
     * These codes start at 102, apart from the 10 to 15 range.
     */
    public static final int DAY_TARGET = 102;
    public static final int DAY_TARGET_DOUBLE = 103;

    public static final int DAY_STUDY = 202;
    public static final int DAY_STUDY_DOUBLE = 203;

    public static final int FOCUS_XHS = 13;
    public static final int FOCUS_DY = 14;
    public static final int FOCUS_KS = 15;


}
