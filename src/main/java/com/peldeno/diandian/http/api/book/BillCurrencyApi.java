/*
 * Parameterless request whose getApi returns the path 'custom/bill/currency'.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

/**
 * 可选的币种列表
 */
public class BillCurrencyApi implements ApiRequest {
    @Override
    public String getApi() {
        return "custom/bill/currency";
    }

}
