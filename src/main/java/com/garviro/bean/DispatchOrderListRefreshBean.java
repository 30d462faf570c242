/*
 * Holds one read-only string passed in at construction.
 */
package com.garviro.bean;

public class DispatchOrderListRefreshBean {

    private String msg;

    public DispatchOrderListRefreshBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
