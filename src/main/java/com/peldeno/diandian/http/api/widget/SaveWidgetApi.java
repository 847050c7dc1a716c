/*
 * Request for the "custom/widget/create" endpoint that describes a new widget: its template,
 * title, category, size, main time, font and background styling, and target id. It has no id
 * field, unlike SetWidgetApi. Every setter returns void, so each call must be its own statement
 * rather than part of a chain.
 */
package com.peldeno.diandian.http.api.widget;

import request.ApiRequest;

/**
 * api 保存小组件
 */
public class SaveWidgetApi implements ApiRequest {

    private int tpl_id; //模板ID
    private String title; //内容
    private int type; //小组件分类
    private int sub_type; //子类型
    private int size_type; // 尺寸
    /**
     * Held as a long here and in SetWidgetApi.
     */
    private long important_time; //主要时间
    private String font_color; //字体颜色
    private int font_size; //字体大小
    private String bg_color; // 背景颜色
    private String bg_image; // 背景图片
    /**
     * obj_id is a String in this request, while WidgetMineApi.Bean holds obj_id as an int.
     */
    private String obj_id; // 目标ID
    /**
     * bg_type is set through setBgType and starts at 0, like the other int fields.
     */
    private int bg_type;

    public void setBgColor(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBgImage(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBgType(int bg_type) {
        this.bg_type = bg_type;
    }

    public void setFontColor(String font_color) {
        this.font_color = font_color;
    }

    public void setFontSize(int font_size) {
        this.font_size = font_size;
    }

    public void setImportantTime(long important_time) {
        this.important_time = important_time;
    }

    public void setObjId(String obj_id) {
        this.obj_id = obj_id;
    }

    @Override
    public String getApi() {
        return "custom/widget/create";
    }

    public void setSizeType(int size_type) {
        this.size_type = size_type;
    }

    public void setSubType(int sub_type) {
        this.sub_type = sub_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTplId(int tpl_id) {
        this.tpl_id = tpl_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
