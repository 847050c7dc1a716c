package com.peldeno.diandian.http.api.widget;

import va.b_2;

/**
 * api 删除小组件
 */
public class DeleteWidgetApi implements b_2 {

    /**
     * Stays 0 unless setId is called.
     */
    private int id;

    public DeleteWidgetApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/widget/del";
    }
}
