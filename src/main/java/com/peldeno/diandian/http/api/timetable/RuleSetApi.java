/*
 * Request for custom/timetable/ruleSet pairing a rule string with a timetable id; both setters
 * return this, so they can be chained in either order.
 */
package com.peldeno.diandian.http.api.timetable;

import request.ApiRequest;

public class RuleSetApi implements ApiRequest {
    private int timetable_id;
    private String rule;
    public RuleSetApi setRule(String rule) {
        this.rule = rule;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/timetable/ruleSet";
    }

    public RuleSetApi setTimetableId(int timetable_id) {
        this.timetable_id = timetable_id;
        return this;
    }
}
