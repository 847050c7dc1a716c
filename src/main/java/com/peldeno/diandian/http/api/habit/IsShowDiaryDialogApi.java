/*
 * Request for the target switch endpoint: id, status and type are set through chainable setters,
 * with type starting at 1 unless overridden. getStatus lets a caller read back the status it set.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class IsShowDiaryDialogApi implements ApiRequest {
    private String id;
    private int status;
    private int type = 1;

    public int getStatus() {
        return status;
    }

    public IsShowDiaryDialogApi setId(String id) {
        this.id = id;
        return this;
    }

    public IsShowDiaryDialogApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public IsShowDiaryDialogApi setType(int type) {
        this.type = type;
        return this;
    }


    @Override
    public String getApi() {
        return "custom/target/switch";
    }
}
