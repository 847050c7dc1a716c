package com.peldeno.diandian.http.api.todo;

public class TodoType {
    public static final int ALL = 0;
    public static final int DOING = 1;
    public static final int OVERDUE = 2;
    public static final int DONE = 3;
}
