/*
 * A request with no parameters; its only behavior is returning the materialType path.
 */
package com.peldeno.diandian.http.api.material;

import request.ApiRequest;

public class MaterialTypeApi implements ApiRequest {

    @Override
    public String getApi() {
        return "social/dress/materialType";
    }

}
