package com.peldeno.diandian.http.api.todo;

import request.ApiRequest;

public class DeleteTodoApi implements ApiRequest {
    private int id;

    @Override
    public String getApi() {
        return "custom/todo/del";
    }

    public DeleteTodoApi setId(int id) {
        this.id = id;
        return this;
    }
}
