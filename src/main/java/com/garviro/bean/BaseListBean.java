package com.garviro.bean;

/** A plain server reply: its code ("200" = done) and message. */
public class BaseListBean implements java.io.Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** true when the server did what was asked (code "200"). */
    public boolean isMsg() {
        return "200".equals(code);
    }
}
