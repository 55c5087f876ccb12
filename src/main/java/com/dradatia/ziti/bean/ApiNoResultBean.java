/*
 * The success flag and message of a reply that carries no data.
 */
package com.dradatia.ziti.bean;

public class ApiNoResultBean {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
