/*
 * Keeps one string supplied at construction and returns it from getMsg.
 */
package com.garviro.bean;

public class PushMessageBean {
    private String msg;
    public PushMessageBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
