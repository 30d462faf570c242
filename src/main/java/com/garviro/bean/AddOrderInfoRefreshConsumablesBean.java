/*
 * Read-only wrapper around one string passed to the constructor.
 */
package com.garviro.bean;

public class AddOrderInfoRefreshConsumablesBean {
    private String msg;

    public AddOrderInfoRefreshConsumablesBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
