/*
 * Builds a paged request for study records; page starts at 1 and page size at 20 until the chained
 * setters change them.
 */
package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

public class StudyRecordApi implements ApiRequest {

    private int page = 1;
    private int page_size = 20;

    public StudyRecordApi setPage(int page) {
        this.page = page;
        return this;
    }

    public StudyRecordApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/record";
    }

}
