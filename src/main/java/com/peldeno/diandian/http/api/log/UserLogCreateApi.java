/*
 * Request parameters for creating a log entry, with getApi supplying the endpoint name the
 * ApiRequest interface asks for. Every setter returns this, so calls chain, for example new
 * UserLogCreateApi().setObjId(5).setContent(text). If they are not overridden, type starts as
 * LogType.LOG_USER and is_open as 1, while obj_id starts at 0 and images and content at null. The
 * class has no getters.
 */
package com.peldeno.diandian.http.api.log;

import request.ApiRequest;

public class UserLogCreateApi implements ApiRequest {
    private int type = LogType.LOG_USER;
    private int obj_id;
    private String images;
    private String content;
    private int is_open = 1;

    public UserLogCreateApi() {
    }

    @Override
    public String getApi() {
        return "social/userLogCreate";
    }

    public UserLogCreateApi setContent(String content) {
        this.content = content;
        return this;
    }

    public UserLogCreateApi setImages(String images) {
        this.images = images;
        return this;
    }

    public UserLogCreateApi setIsOpen(int is_open) {
        this.is_open = is_open;
        return this;
    }

    public UserLogCreateApi setObjId(int obj_id) {
        this.obj_id = obj_id;
        return this;
    }

    public UserLogCreateApi setType(int type) {
        this.type = type;
        return this;
    }
}
