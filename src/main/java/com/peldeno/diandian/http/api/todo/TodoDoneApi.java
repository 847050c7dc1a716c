package com.peldeno.diandian.http.api.todo;

import request.ApiRequest;

public class TodoDoneApi implements ApiRequest {


    private int id;
    private int status;

    @Override
    public String getApi() {
        return "custom/todo/complete";
    }

    public TodoDoneApi setId(int id){
        this.id = id;
        return this;
    }

    public TodoDoneApi setStatus(int status){
        this.status = status;
        return this;
    }
}
