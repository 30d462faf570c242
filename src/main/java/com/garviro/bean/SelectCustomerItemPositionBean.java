/*
 * Holds a single message string fixed in the constructor and read by getMsg.
 */
package com.garviro.bean;

public class SelectCustomerItemPositionBean {
    private String msg;
    public SelectCustomerItemPositionBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
