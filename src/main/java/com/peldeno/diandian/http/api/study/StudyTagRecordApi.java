/*
 * Builds a paged request for label duration statistics. Page and page size start at 0, unlike
 * `StudyRecordApi`, so callers should set both through the chained setters.
 */
package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

public class StudyTagRecordApi implements ApiRequest {

    private int page;
    private int page_size;

    public StudyTagRecordApi setPage(int page) {
        this.page = page;
        return this;
    }

    public StudyTagRecordApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public String getApi() {
        return "studyRoom/labelDurationStatistics";
    }
}
