/*
 * Serializable set of privacy options: two contact strings and five int flags, is_hide_fans,
 * is_hide_to_fans, is_hide_target, is_hide_studyroom and is_hide_way. Each flag has a getter and
 * setter named after its field that read and write the raw value, and nothing here limits the
 * flags to 0 or 1.
 */
package com.peldeno.diandian.bean;

import java.io.Serializable;

public class PrivacyConfig implements Serializable {

    /**
     * Contact strings, null until set.
     */
    private String qq;
    private String wx;
    private int is_hide_fans;
    private int is_hide_to_fans;
    private int is_hide_target;
    private int is_hide_studyroom;
    private int is_hide_way;

    public int getIs_hide_fans() {
        return is_hide_fans;
    }

    public int getIs_hide_studyroom() {
        return is_hide_studyroom;
    }

    public int getIs_hide_target() {
        return is_hide_target;
    }

    public int getIs_hide_to_fans() {
        return is_hide_to_fans;
    }

    public int getIs_hide_way() {
        return is_hide_way;
    }

    public String getQq() {
        return qq;
    }

    public String getWx() {
        return wx;
    }

    public void setIs_hide_fans(int is_hide_fans) {
        this.is_hide_fans = is_hide_fans;
    }

    public void setIs_hide_studyroom(int is_hide_studyroom) {
        this.is_hide_studyroom = is_hide_studyroom;
    }

    public void setIs_hide_target(int is_hide_target) {
        this.is_hide_target = is_hide_target;
    }

    public void setIs_hide_to_fans(int is_hide_to_fans) {
        this.is_hide_to_fans = is_hide_to_fans;
    }

    public void setIs_hide_way(int is_hide_way) {
        this.is_hide_way = is_hide_way;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
