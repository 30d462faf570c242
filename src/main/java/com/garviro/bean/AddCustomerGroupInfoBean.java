/*
 * Immutable holder of one string set at construction, with no setter.
 */
package com.garviro.bean;

public class AddCustomerGroupInfoBean {
    private String msg;

    public AddCustomerGroupInfoBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
