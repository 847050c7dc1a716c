/*
 * Feedback request carrying a reason and an images string, plus ReportType constants for the two
 * report kinds.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 反馈接口
 */
public class FeedbackApi implements ApiRequest {

    private String reason;
    /**
     * One string, not a list; this class takes it as given and does not split or join it.
     */
    private String imgs;

    public FeedbackApi setImgs(String imgs) {
        this.imgs = imgs;
        return this;
    }

    public FeedbackApi setReason(String reason) {
        this.reason = reason;
        return this;
    }

    @Override
    public String getApi() {
        return "common/feedback";
    }

    public static class ReportType {
        /** 普通举报 */
        public static final int NORMAL = 1;
        /** 智能模块问题反馈 */
        public static final int AI_MODULE = 2;
    }
}
