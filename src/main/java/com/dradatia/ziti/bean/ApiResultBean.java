package com.dradatia.ziti.bean;

/**
 * The backend's envelope: success flag, message and payload.
 */
public class ApiResultBean<T> {
    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
