/*
 * Wraps a single string set in the constructor and read via getMsg.
 */
package com.garviro.bean;

public class ZhuanDanBean {
    private String msg;

    public ZhuanDanBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
