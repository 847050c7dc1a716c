/*
 * Carries one change to the user's circle visibility and contact settings to
 * social/circle/configSet. It also declares SetResult for the reply. Each setter stores one value
 * and returns this so calls can chain, and fields never set keep 0 or null. SetResult exposes the
 * two award numbers for QQ and WeChat that come back with the result.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

public class ConfigSetApi implements ApiRequest {

    /**
     * The hide flags are plain ints, and nothing limits them to 0 or 1, so whatever value is
     * passed is stored as is.
     */
    private int is_hide_fans;
    private int is_hide_study;
    private int is_hide_target;
    private int is_hide_to_fans;
    private int is_hide_way;
    /**
     * The three String fields stay null until their setters are called.
     */
    private String qq;
    private String signature;
    private int type;
    private String wx;

    public ConfigSetApi setIsHideFans(int is_hide_fans) {
        this.is_hide_fans = is_hide_fans;
        return this;
    }

    public ConfigSetApi setIsHideStudy(int is_hide_study) {
        this.is_hide_study = is_hide_study;
        return this;
    }

    public ConfigSetApi setIsHideTarget(int is_hide_target) {
        this.is_hide_target = is_hide_target;
        return this;
    }

    public ConfigSetApi setIsHideToFans(int is_hide_to_fans) {
        this.is_hide_to_fans = is_hide_to_fans;
        return this;
    }

    public ConfigSetApi setIsHideWay(int is_hide_way) {
        this.is_hide_way = is_hide_way;
        return this;
    }

    public ConfigSetApi setQq(String qq) {
        this.qq = qq;
        return this;
    }

    public ConfigSetApi setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/configSet";
    }

    public ConfigSetApi setType(int type) {
        this.type = type;
        return this;
    }

    public ConfigSetApi setWx(String wx) {
        this.wx = wx;
        return this;
    }

    /**
     * Nothing in this class assigns qq_award or wx_award, so both getters return 0 unless the
     * fields are filled from outside the class.
     */
    public static class SetResult {
        private int qq_award;
        private int wx_award;

        public int getQqAward() {
            return qq_award;
        }

        public int getWxAward() {
            return wx_award;
        }
    }


}
