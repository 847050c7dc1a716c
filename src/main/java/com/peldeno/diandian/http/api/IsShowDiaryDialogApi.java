/*
 * Sets one target's log_switch_on value through target/targetEditLogSwitch. Both setters return
 * this for chaining, and getLogSwitchOn reads back the stored value.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class IsShowDiaryDialogApi implements ApiRequest {

    /**
     * log_switch_on stays 0 until setLogSwitchOn is called, and any int is accepted.
     */
    private int log_switch_on;
    private String target_id;

    @Override
    public String getApi() {
        return "target/targetEditLogSwitch";
    }

    public IsShowDiaryDialogApi setLogSwitchOn(int logSwitchOn) {
        log_switch_on = logSwitchOn;
        return this;
    }

    public int getLogSwitchOn() {
        return log_switch_on;
    }

    public IsShowDiaryDialogApi setTargetId(String targetId) {
        target_id = targetId;
        return this;
    }

}
