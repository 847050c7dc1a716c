// Stand-in for EasyHttp's IRequestInterceptor: may rewrite a request's parameters and headers before it is sent.
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import request.ApiRequest;

public interface IRequestInterceptor {

    void interceptArguments(ApiRequest api, HttpParams params, HttpHeaders headers);
}
