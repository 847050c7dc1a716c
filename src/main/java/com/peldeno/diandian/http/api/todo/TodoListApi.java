package com.peldeno.diandian.http.api.todo;

import request.ApiRequest;

public class TodoListApi implements ApiRequest {
    /**
     * By default asks for the first page of up to 100 items.
     */
    private int page = 1;
    private int page_size = 100;
    private int type;

    @Override
    public String getApi() {
        return "custom/todo/list";
    }

    public TodoListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public TodoListApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    public TodoListApi setType(int type) {
        this.type = type;
        return this;
    }
}
