/*
 * A minimal ApiRequest whose getApi returns an empty string and whose Bean declares no fields.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public final class CopyApi implements ApiRequest {

    @Override
    public String getApi() {
        return "";
    }

    public static final class Bean {

    }
}
