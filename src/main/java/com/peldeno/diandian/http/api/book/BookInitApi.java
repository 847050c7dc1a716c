/*
 * Parameterless request whose getApi returns 'custom/bill/init'.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BookInitApi implements ApiRequest {

    @Override
    public String getApi() {
        return "custom/bill/init";
    }
}
