package com.peldeno.diandian.http.api.todo;

import request.ApiRequest;

public class TodoAddApi implements ApiRequest {

    private String title;
    private int priority;

    /**
     * Times are held as int, so callers must pass values within int range.
     */
    private int todo_time;
    private int remind_time;

    @Override
    public String getApi() {
        return "custom/todo/create";
    }

    public TodoAddApi setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public TodoAddApi setRemindTime(int time) {
        this.remind_time = time;
        return this;
    }

    public TodoAddApi setTitle(String title) {
        this.title = title;
        return this;
    }

    public TodoAddApi setTodoTime(int time) {
        this.todo_time = time;
        return this;
    }
}
