/*
 * Request that checks an SMS code against a phone number. Both values come through chained setters
 * and stay null if not set.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

public class SmsCodeVerifyApi implements ApiRequest {

    private String phone;

    private String sms_code;

    public SmsCodeVerifyApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public SmsCodeVerifyApi setSmsCode(String sms_code) {
        this.sms_code = sms_code;
        return this;
    }

    @Override
    public String getApi() {
        return "common/smsCodeVerify";
    }
}
