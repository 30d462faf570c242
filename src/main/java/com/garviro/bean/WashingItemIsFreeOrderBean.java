/*
 * Wraps a single string message set once by the constructor, with no setter.
 */
package com.garviro.bean;

public class WashingItemIsFreeOrderBean {
    private String msg;

    public WashingItemIsFreeOrderBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
