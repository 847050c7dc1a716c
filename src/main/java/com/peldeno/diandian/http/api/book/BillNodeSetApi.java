/*
 * Chained builder for the path 'custom/bill/nodeSet' with the same fields as BillNodeCreateApi
 * plus an id. setBillType fills type_id, title, icon and status from a BillTypeBean, and the other
 * setters each store one field and return this.
 */
package com.peldeno.diandian.http.api.book;

import app.util.DateUtils2;

import request.ApiRequest;

public class BillNodeSetApi implements ApiRequest {
    private int book_id;
    private float currency;
    /**
     * id stays 0 unless setId is called; it is the only field this builder has beyond those of
     * BillNodeCreateApi.
     */
    private int id;
    private String icon;
    private String images;
    private String remark;
    private int status;
    private String title;
    private int type_id;
    /**
     * ymd receives a default from DateUtils2 at construction, which setYmd replaces.
     */
    private String  ymd = DateUtils2.format(DateUtils2.parse(""));

    /**
     * Copies four fields at once, so setTitle, setIcon, setStatus or setTypeId called afterwards
     * override the copied values, and calls made before are overwritten.
     */
    public BillNodeSetApi setBillType(BillTypeBean typeBean){
        this.type_id = typeBean.getId();
        this.title = typeBean.getTitle();
        this.icon = typeBean.getIcon();
        this.status = typeBean.getNodeStatus();
        return this;
    }

    public BillNodeSetApi setBookId(int book_id) {
        this.book_id = book_id;
        return this;
    }

    public BillNodeSetApi setCurrency(float currency) {
        this.currency = currency;
        return this;
    }

    public BillNodeSetApi setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public BillNodeSetApi setId(int id) {
        this.id = id;
        return this;
    }
    public BillNodeSetApi setImages(String images) {
        this.images = images;
        return this;
    }

    public BillNodeSetApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/nodeSet";
    }

    public BillNodeSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public BillNodeSetApi setTitle(String title) {
        this.title = title;
        return this;
    }

    public BillNodeSetApi setTypeId(int type_id) {
        this.type_id = type_id;
        return this;
    }

    public BillNodeSetApi setYmd(String ymd) {
        this.ymd = ymd;
        return this;
    }
}
