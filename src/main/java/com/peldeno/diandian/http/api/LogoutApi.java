package com.peldeno.diandian.http.api;

import e.l.d.i.c_2;

/**
 * desc   : 注销接口
 */
public final class LogoutApi implements c_2 {

    /**
     * Request with no fields; only the path "user/logout" tells it apart from the others.
     */
    @Override
    public String getApi() {
        return "user/logout";
    }
}
