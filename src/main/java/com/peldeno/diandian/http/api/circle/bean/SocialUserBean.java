/*
 * Wraps a user profile: nested user info, three GradeInfo levels and three int relation flags.
 * Every field is read-only through its getter, and toString prints all seven.
 */
package com.peldeno.diandian.http.api.circle.bean;

import com.google.gson.annotations.SerializedName;

public class SocialUserBean {

    /**
     * Gson fills this from the JSON key user, so the field can be renamed but the annotation value
     * must match the key.
     */
    @SerializedName("user")
    private SocialUserInfo socialUserInfo;

    private GradeInfo backlog_lv;
    private GradeInfo study_lv;
    private GradeInfo target_lv;

    private int is_other;
    private int is_fans;
    private int is_to_fans;

    public GradeInfo getBacklogLv() {
        return backlog_lv;
    }

    public int getIsFans() {
        return is_fans;
    }

    public int getIsOther() {
        return is_other;
    }

    public int getIsToFans() {
        return is_to_fans;
    }

    public SocialUserInfo getSocialUserInfo() {
        return socialUserInfo;
    }

    public GradeInfo getStudyLv() {
        return study_lv;
    }

    public GradeInfo getTargetLv() {
        return target_lv;
    }

    /**
     * GradeInfo and SocialUserInfo do not override toString, so nested objects print as class name
     * and hash, not contents.
     */
    @Override
    public String toString() {
        return "SocialUserBean{" +
                "socialUserInfo=" + socialUserInfo +
                ", backlog_lv=" + backlog_lv +
                ", study_lv=" + study_lv +
                ", target_lv=" + target_lv +
                ", is_other=" + is_other +
                ", is_fans=" + is_fans +
                ", is_to_fans=" + is_to_fans +
                '}';
    }
}
