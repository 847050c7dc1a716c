/*
 * Request for social/dress/save carrying a template string, a model type and a sex.
 */
package com.peldeno.diandian.http.api.dress;

import com.tencent.mmkv.MMKV;

import request.ApiRequest;

public class DressSaveApi implements ApiRequest {

    /**
     * Read once per instance from the APP_CACHE MMKV store, and false if the key is missing.
     */
    private final boolean isBoy =
            MMKV.mmkvWithID("APP_CACHE").getBoolean("USER_CLOTHS_SEX", false);

    /**
     * This must stay below isBoy, since field initializers run in order. A stored true gives 1,
     * while false or a missing key gives 2, and setSex overrides either.
     */
    private int sex = isBoy ? 1 : 2;

    private String tpl;
    private int model_type;

    public DressSaveApi() {
    }

    public DressSaveApi setModelType(int model_type) {
        this.model_type = model_type;
        return this;
    }

    public DressSaveApi setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public DressSaveApi setTpl(String tpl) {
        this.tpl = tpl;
        return this;
    }

    @Override
    public String getApi() {
        return "social/dress/save";
    }
}
