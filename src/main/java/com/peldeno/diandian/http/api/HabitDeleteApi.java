package com.peldeno.diandian.http.api;

import e.l.d.i.c_2;

/**
 * Request for "target/targetDelete". It carries only target_id, which is null until set.
 */
public class HabitDeleteApi implements c_2 {

    private String target_id;

    @Override
    public String getApi() {
        return "target/targetDelete";
    }

    public HabitDeleteApi setTargetId(String targetId) {
        target_id = targetId;
        return this;
    }
}
