/*
 * Holds a single string message that cannot change after construction.
 */
package com.garviro.bean;

public class AuditingOrderListRefreshBean {

    private String msg;

    public AuditingOrderListRefreshBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
