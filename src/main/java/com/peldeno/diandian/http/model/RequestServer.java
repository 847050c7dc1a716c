package com.peldeno.diandian.http.model;

import va.i_2;

import ya.a_2;

public class RequestServer implements i_2 {


    @Override
    public String b() {
        // The system property diandian.api.host points the app at another server (e.g. the local one).
        return System.getProperty("diandian.api.host", "http://api.example/");
    }

    @Override
    public String getPath() {
        return "api/";
    }

    @Override
    public a_2 getType() {
        // 表单提交
        return a_2.FORM;

    }
}
