/*
 * Builds a login request for login/login from a type, an external user id, sex, icon URL and
 * nickname, each set through a chainable setter. The reply is modelled by Bean, which holds a user
 * id, token, VIP flag, target count and creation time. LoginApiYoYo returns the same login/login
 * path with a wider field set, so the two classes are alternative request shapes for one endpoint.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public final class LoginApi implements ApiRequest {

    private String type;
    private String uid;
    private String sex;
    private String icon_url;
    private String nickname;

    public LoginApi setIconUrl(String iconUrl) {
        icon_url = iconUrl;
        return this;
    }

    public LoginApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public LoginApi setSex(String sex) {
        this.sex = sex;
        return this;
    }

    /**
     * 设置登录类型
     */
    public LoginApi setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * 设置外部登录用户id
     */
    public LoginApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    @Override
    public String getApi() {
        return "login/login";
    }

    public static final class Bean {

        private String user_id;
        private String token;
        /**
         * Explicitly false, the same as Java's default, so a Bean whose is_vip is never set reads
         * as false.
         */
        private boolean is_vip = false;
        private int target_count;
        /**
         * An int here, unlike the String create_time in HabitDetailApi.Bean.
         */
        private int create_time;

        public int getCreateTime() {
            return create_time;
        }

        public int getTargetCount() {
            return target_count;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return user_id;
        }

        public boolean isVip() {
            return is_vip;
        }

        public void setCreateTime(int createTime) {
            create_time = createTime;
        }

        public void setIsVip(boolean isVip) {
            is_vip = isVip;
        }

        public void setTargetCount(int targetCount) {
            target_count = targetCount;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(String userId) {
            user_id = userId;
        }
    }
}
