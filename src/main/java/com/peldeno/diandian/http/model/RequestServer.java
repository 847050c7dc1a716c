package com.peldeno.diandian.http.model;

import com.hjq.http.config.IRequestServer;

import com.hjq.http.model.BodyType;

public class RequestServer implements IRequestServer {


    @Override
    public String getHost() {
        // The system property diandian.api.host points the app at another server (e.g. the local one).
        return System.getProperty("diandian.api.host", "http://api.example/");
    }

    @Override
    public String getPath() {
        return "api/";
    }

    @Override
    public BodyType getType() {
        // 表单提交
        return BodyType.FORM;

    }
}
