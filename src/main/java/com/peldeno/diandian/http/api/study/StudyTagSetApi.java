/*
 * Sends the user's labels as one string to the label-setting endpoint.
 */
package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

public class StudyTagSetApi implements ApiRequest {

    private String labels;

    public StudyTagSetApi setLabels(String labels) {
        this.labels = labels;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/labelSet";
    }
}
