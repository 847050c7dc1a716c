/*
 * Request for the custom/target/habitSet path with a single line_num value, set through a chaining
 * setter.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class HabitSetApi implements ApiRequest {
    private int line_num;

    public HabitSetApi setLineNum(int line_num) {
        this.line_num = line_num;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/habitSet";
    }
}
