/*
 * Sends the request that ends a pause on one seat, chosen by the chained `setSeatId`.
 */
package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

public class StudyRoomRestoreApi implements ApiRequest {
    private int seat_id;

    public StudyRoomRestoreApi setSeatId(int seat_id) {
        this.seat_id = seat_id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/pauseFinish";
    }
}
