package com.peldeno.diandian.http.api;

import e.l.d.i.c_2;

/**
 * Carries only remark_id, which stays null until setRemarkId is called.
 */
public class DeleteHabitDiaryApi implements c_2 {

    private String remark_id;

    @Override
    public String getApi() {
        return "signlog/delRemark";
    }

    public DeleteHabitDiaryApi setRemarkId(String remarkId) {
        remark_id = remarkId;
        return this;
    }
}
