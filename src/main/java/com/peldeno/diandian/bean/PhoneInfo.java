package com.peldeno.diandian.bean;

/**
 * What one-key login offers: the masked phone number and the carrier's agreement.
 */
public class PhoneInfo {

    private String phoneNumber;
    private String protocolName;
    private String protocolUrl;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }
}
