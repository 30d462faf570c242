/*
 * Keeps one message string passed to the constructor, exposed by getMsg.
 */
package com.garviro.bean;

public class SimpleViewPageSizeBean {
    private String msg;
    public SimpleViewPageSizeBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
