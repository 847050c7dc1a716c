/*
 * Request for the target snapshot endpoint for one target id over a range given by start_ymd and
 * end_ymd strings; each setter returns this, so the three can be chained in any order.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class TargetSnapshotApi implements ApiRequest {
    private int id;
    private String start_ymd;
    private String end_ymd;

    public TargetSnapshotApi setEndYmd(String end_ymd) {
        this.end_ymd = end_ymd;
        return this;
    }

    public TargetSnapshotApi setId(int id) {
        this.id = id;
        return this;
    }

    public TargetSnapshotApi setStartYmd(String start_ymd) {
        this.start_ymd = start_ymd;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/spht";
    }
}
