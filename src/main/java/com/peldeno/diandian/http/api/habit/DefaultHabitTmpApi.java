/*
 * Parameterless request whose only content is the custom/target/tpl path.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class DefaultHabitTmpApi implements ApiRequest {
    @Override
    public String getApi() {
        return "custom/target/tpl";
    }
}
