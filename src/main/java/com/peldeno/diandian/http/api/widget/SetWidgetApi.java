/*
 * Request for the "custom/widget/set" endpoint that updates an existing widget. id selects the
 * widget, and the remaining fields mirror SaveWidgetApi's template, title, type, size, time, font,
 * background and target fields. The setters return this for chaining, with the one exception of
 * setBgType.
 */
package com.peldeno.diandian.http.api.widget;

import request.ApiRequest;

/**
 * api 刷新小组件数据
 */
public class SetWidgetApi implements ApiRequest {
    /**
     * id is the one field SaveWidgetApi lacks; it stays 0 until setId is called.
     */
    private int id;
    private int tpl_id;
    private String title;
    private int type;
    private int sub_type;
    private int size_type;
    /**
     * A long here, while WidgetPreviewApi.Bean holds important_time as an int.
     */
    private long important_time;
    private String font_color;
    private int font_size;
    private String bg_color;
    private String bg_image;
    private int bg_type;
    private String obj_id;

    public SetWidgetApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/widget/set";
    }

    public SetWidgetApi setTplId(int tpl_id) {
        this.tpl_id = tpl_id;
        return this;
    }

    public SetWidgetApi setTitle(String title) {
        this.title = title;
        return this;
    }

    public SetWidgetApi setType(int type) {
        this.type = type;
        return this;
    }

    public SetWidgetApi setSubType(int sub_type) {
        this.sub_type = sub_type;
        return this;
    }

    public SetWidgetApi setSizeType(int size_type) {
        this.size_type = size_type;
        return this;
    }

    public SetWidgetApi setImportantTime(long important_time) {
        this.important_time = important_time;
        return this;
    }

    public SetWidgetApi setFontColor(String font_color) {
        this.font_color = font_color;
        return this;
    }

    public SetWidgetApi setFontSize(int font_size) {
        this.font_size = font_size;
        return this;
    }

    public SetWidgetApi setBgColor(String bg_color) {
        this.bg_color = bg_color;
        return this;
    }

    public SetWidgetApi setBgImage(String bg_image) {
        this.bg_image = bg_image;
        return this;
    }

    /**
     * Returns void, unlike every other setter in this class, so it cannot sit inside a setter
     * chain. Call it on the request as a separate statement, before or after the chain.
     */
    public void setBgType(int bg_type) {
        this.bg_type = bg_type;
    }

    public SetWidgetApi setObjId(String obj_id) {
        this.obj_id = obj_id;
        return this;
    }
}
