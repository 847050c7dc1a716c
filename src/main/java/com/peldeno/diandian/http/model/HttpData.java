/*
 * Holds the common response envelope: a numeric status, a message and a typed payload. Predicates
 * each test the status against one fixed code, and success means status 1.
 */
package com.peldeno.diandian.http.model;

public class HttpData<T> {

    /** 请求状态 */
    private int status;

    /** 返回描述 */
    private String msg;

    /** 请求数据 */
    private T data;

    /**
     * 获取请求状态码
     */
    public int getStatusCode() {
        return status;
    }

    public boolean isSuccess(){
        // Any status other than 1 counts as failure, including 0, which is the default of an unset
        // int field.
        return status==1;
    }
    public boolean isStatusNegativeFive(){
        return status==-5;
    }

    public boolean isStatus20006(){
        return status==20006;
    }

    public boolean isStatusNegativeThirtyOne(){
        return status==-31;
    }
    public boolean isStatusNegativeThirty(){
        return status==-30;
    }
    public boolean isStatus10001() {return status == 10001;}

    public boolean isStatus10002() {return status == 10002;}

    /**
     * 获取请求描述
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 获取请求数据
     */
    public T getData() {
        return data;
    }

    /**
     * Returns the same value as getStatusCode.
     */
    public int getStatus() {
        return status;
    }
}
