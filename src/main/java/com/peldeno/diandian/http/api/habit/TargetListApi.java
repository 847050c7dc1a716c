/*
 * Request for the target list endpoint, filtered by status and paged with page starting at 1 and
 * page_size at 999 unless a caller changes them. Each setter returns this for chaining.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class TargetListApi implements ApiRequest {
    private int status;
    private int page = 1;
    private int page_size = 999;

    public TargetListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public TargetListApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    public TargetListApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/list";
    }
}
