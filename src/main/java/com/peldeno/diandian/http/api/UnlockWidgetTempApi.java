/*
 * Request to custom/widget/tplUnlock with an int tpl_id and a String unlock_type. Both setters
 * return this for chaining, and unset fields stay 0 and null.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class UnlockWidgetTempApi implements ApiRequest {

    private int tpl_id;

    private String unlock_type;

    public UnlockWidgetTempApi setTplId(int tpl_id) {
        this.tpl_id = tpl_id;
        return this;
    }

    public UnlockWidgetTempApi setUnlockType(String unlock_type) {
        this.unlock_type = unlock_type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/widget/tplUnlock";
    }
}
