/*
 * Request that asks for an SMS code to be sent to the phone number given through setPhone.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

public class SmsCodeSendApi implements ApiRequest {

    private String phone;

    public SmsCodeSendApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "common/smsCodeSend";
    }

}
