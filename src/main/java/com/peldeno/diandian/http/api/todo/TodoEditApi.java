package com.peldeno.diandian.http.api.todo;

import request.ApiRequest;

public class TodoEditApi implements ApiRequest {

    private int id;
    private String title;
    private int priority;

    private long todo_time;
    private long remind_time;

    @Override
    public String getApi() {
        return "custom/todo/set";
    }

    public TodoEditApi setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public TodoEditApi setRemindTime(long time) {
        this.remind_time = time;
        return this;
    }

    public TodoEditApi setId(int id) {
        this.id = id;
        return this;
    }
    public TodoEditApi setTitle(String title) {
        this.title = title;
        return this;
    }

    public TodoEditApi setTodoTime(long time) {
        this.todo_time = time;
        return this;
    }
}
