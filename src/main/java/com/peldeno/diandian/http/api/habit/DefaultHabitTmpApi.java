package com.peldeno.diandian.http.api.habit;

import va.b_2;

/**
 * This request has no fields; getApi supplies the only value it holds.
 */
public class DefaultHabitTmpApi implements b_2 {
    @Override
    public String getApi() {
        return "custom/target/tpl";
    }
}
