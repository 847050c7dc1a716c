/*
 * Request with no fields whose getApi returns social/dress/headFrame.
 */
package com.peldeno.diandian.http.api.dress;

import request.ApiRequest;

public class HeadFrameApi implements ApiRequest {


    public HeadFrameApi() {
    }


    @Override
    public String getApi() {
        return "social/dress/headFrame";
    }
}
