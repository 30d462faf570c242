/*
 * Carries one string message fixed at construction and returned by getMsg.
 */
package com.garviro.bean;

public class ZhuanDanReplaceFragmentBean {

    private String msg;

    public ZhuanDanReplaceFragmentBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
