/*
 * Request to unlock one background, carrying its id and the unlock type. Both setters return this,
 * so they can be chained in one expression.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 背景解锁
 */
public class CircleDressBgUnlockApi implements ApiRequest {

    /** 要解锁的背景id */
    private int bg_id;

    /** 解锁类型 */
    private String unlock_type;

    public CircleDressBgUnlockApi setBgId(int bg_id) {
        this.bg_id = bg_id;
        return this;
    }

    public CircleDressBgUnlockApi setUnlockType(String unlock_type) {
        this.unlock_type = unlock_type;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circleDress/bgUnlock";
    }
}
