/*
 * Parameterless request bound to the path 'custom/bill/book' through getApi.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

/**
 * 账本列表
 */
public class BookListApi implements ApiRequest {

    @Override
    public String getApi() {
        return "custom/bill/book";
    }
}
