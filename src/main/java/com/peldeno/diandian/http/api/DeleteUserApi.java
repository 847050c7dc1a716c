package com.peldeno.diandian.http.api;

import e.l.d.i.c_2;

/**
 * Request for "user/cancellation". It has no fields, so the path alone selects the call.
 */
public class DeleteUserApi implements c_2 {

    @Override
    public String getApi() {
        return "user/cancellation";
    }
}
