/*
 * Builds a fuller login request for the same login/login path as LoginApi. It covers profile data
 * (nickname, avator_url, city, province, sex), the openid, unionid, access and refresh tokens with
 * their expiry, a device id, phone, password and version. Every setter returns this, so a request
 * can be assembled in one chain. Getters exist for most fields but not for password, phone or
 * unionid, which can be set but not read back through this class. Bean is a field-for-field
 * duplicate of LoginApi.Bean, so changing one reply shape leaves the other untouched.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public final class LoginApiYoYo implements ApiRequest {

    private String nickname;
    private String avator_url;
    private String city_name;
    private String province_name;
    private String sex;
    private String type;
    private String openid;
    private String password;
    private String unionid;
    private String access_token;
    private String refresh_token;
    /**
     * Held as a String, so this class does no time arithmetic or range check on it.
     */
    private String expires_time;
    private String equipment_id;
    private String phone;
    private String version;


    /**
     * Like every setter here, it only overwrites its own field. Setters can therefore be called in
     * any order, and a repeated call keeps the last value.
     */
    public LoginApiYoYo setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getAccessToken() {
        return access_token;
    }

    public String getAvatorUrl() {
        return avator_url;
    }

    public String getCityName() {
        return city_name;
    }

    public String getEquipmentId() {
        return equipment_id;
    }

    public String getExpiresTime() {
        return expires_time;
    }


    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    /**
     * The same path LoginApi returns; the two classes differ only in which fields they carry.
     */
    @Override
    public String getApi() {
        return "login/login";
    }


    public String getProvinceName() {
        return province_name;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getSex() {
        return sex;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public LoginApiYoYo setAccessToken(String accessToken) {
        access_token = accessToken;
        return this;
    }

    public LoginApiYoYo setAvatorUrl(String avatorUrl) {
        avator_url = avatorUrl;
        return this;
    }

    public LoginApiYoYo setCityName(String cityName) {
        city_name = cityName;
        return this;
    }

    public LoginApiYoYo setEquipmentId(String equipmentId) {
        equipment_id = equipmentId;
        return this;
    }

    public LoginApiYoYo setExpiresTime(String expiresTime) {
        expires_time = expiresTime;
        return this;
    }

    public LoginApiYoYo setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public LoginApiYoYo setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    public LoginApiYoYo setPassword(String password) {
        this.password = password;
        return this;
    }

    public LoginApiYoYo setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginApiYoYo setProvinceName(String provinceName) {
        province_name = provinceName;
        return this;
    }

    public LoginApiYoYo setRefreshToken(String refreshToken) {
        refresh_token = refreshToken;
        return this;
    }

    public LoginApiYoYo setSex(String sex) {
        this.sex = sex;
        return this;
    }

    /**
     * 设置登录类型
     */
    public LoginApiYoYo setType(String type) {
        // A later call replaces the earlier type; no set of allowed values is checked here.
        this.type = type;
        return this;
    }

    public LoginApiYoYo setUnionid(String unionid) {
        this.unionid = unionid;
        return this;
    }

    /**
     * Has the same fields, defaults and accessors as LoginApi.Bean but is a separate type. A
     * LoginApi.Bean cannot be used where this one is expected without copying its values over.
     */
    public static final class Bean {

        private String user_id;
        private String token;
        /**
         * Starts false, so a Bean whose VIP flag is never set reads as not VIP.
         */
        private boolean is_vip = false;
        private int target_count;
        /**
         * An int, so it is limited to 2,147,483,647. If it is a timestamp, that fits seconds since
         * the epoch but not milliseconds.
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
