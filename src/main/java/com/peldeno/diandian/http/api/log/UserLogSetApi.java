/*
 * Request for editing an existing log entry chosen by id. It has the same content, images, type
 * and is_open fields as the create request, but id takes the place of obj_id. type starts as
 * LogType.LOG_USER and is_open as 1, and id stays 0 until setId is called. Setters return this for
 * chaining.
 */
package com.peldeno.diandian.http.api.log;

import request.ApiRequest;

public class UserLogSetApi implements ApiRequest {
    private int id;
    private int type = LogType.LOG_USER;
    private String images;
    private String content;
    private int is_open = 1;

    public UserLogSetApi() {
    }

    @Override
    public String getApi() {
        return "social/userLogSet";
    }

    public UserLogSetApi setContent(String content) {
        this.content = content;
        return this;
    }

    public UserLogSetApi setId(int id) {
        this.id = id;
        return this;
    }

    public UserLogSetApi setImages(String images) {
        this.images = images;
        return this;
    }

    public UserLogSetApi setIsOpen(int is_open) {
        this.is_open = is_open;
        return this;
    }

    public UserLogSetApi setType(int type) {
        this.type = type;
        return this;
    }
}
