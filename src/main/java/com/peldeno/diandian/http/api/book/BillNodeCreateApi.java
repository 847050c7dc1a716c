/*
 * Builder for the request at 'custom/bill/nodeCreate'. Each setter stores one field and returns
 * this. setBillType copies type_id, title, icon and status from a BillTypeBean in a single call.
 */
package com.peldeno.diandian.http.api.book;

import app.util.DateUtils2;

import request.ApiRequest;

public class BillNodeCreateApi implements ApiRequest {
    private int book_id;
    private float currency;
    private String icon;
    private String images;
    private String remark;
    private int status;
    private String title;
    private int type_id;
    /**
     * ymd receives a default from DateUtils2 when the object is built; setYmd replaces it.
     */
    private String  ymd = DateUtils2.format(DateUtils2.parse(""));

    /**
     * Overwrites any earlier setTypeId, setTitle, setIcon or setStatus, and later calls to those
     * setters override it in turn, so call order decides the final values; status is taken from
     * the type's node status.
     */
    public BillNodeCreateApi setBillType(BillTypeBean typeBean){
        this.type_id = typeBean.getId();
        this.title = typeBean.getTitle();
        this.icon = typeBean.getIcon();
        this.status = typeBean.getNodeStatus();
        return this;
    }

    public BillNodeCreateApi setBookId(int book_id) {
        this.book_id = book_id;
        return this;
    }

    public BillNodeCreateApi setCurrency(float currency) {
        this.currency = currency;
        return this;
    }

    public BillNodeCreateApi setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public BillNodeCreateApi setImages(String images) {
        this.images = images;
        return this;
    }

    public BillNodeCreateApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public BillNodeCreateApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/nodeCreate";
    }

    public BillNodeCreateApi setTitle(String title) {
        this.title = title;
        return this;
    }

    public BillNodeCreateApi setTypeId(int type_id) {
        this.type_id = type_id;
        return this;
    }

    public BillNodeCreateApi setYmd(String ymd) {
        this.ymd = ymd;
        return this;
    }
}
