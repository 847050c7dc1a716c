/*
 * Paged list request for the log entries of one type and object. type defaults to
 * LogType.LOG_USER, while obj_id, page and page_size each start at 0 if their setters are never
 * called. Each setter returns this so calls can chain.
 */
package com.peldeno.diandian.http.api.log;

import request.ApiRequest;

public class UserLogListApi implements ApiRequest {
    private int type = LogType.LOG_USER;
    private int obj_id;
    private int page;
    private int page_size;

    public UserLogListApi() {
    }

    @Override
    public String getApi() {
        return "social/userLog";
    }

    public UserLogListApi setObjId(int obj_id) {
        this.obj_id = obj_id;
        return this;
    }

    public UserLogListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public UserLogListApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    public UserLogListApi setType(int type) {
        this.type = type;
        return this;
    }
}
