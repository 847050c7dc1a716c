package com.peldeno.diandian.http.api;

import e.l.d.i.c_2;

/**
 * Returns an empty path and has no fields, and Bean has no members.
 */
public final class CopyApi implements c_2 {

    @Override
    public String getApi() {
        return "";
    }

    public static final class Bean {

    }
}
