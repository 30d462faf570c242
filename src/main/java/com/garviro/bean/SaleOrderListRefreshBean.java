/*
 * Wraps one string given at construction, with a getter and no setter.
 */
package com.garviro.bean;

public class SaleOrderListRefreshBean {
    private String msg;
    public SaleOrderListRefreshBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
