package com.garviro.bean;

/** Event telling the order lists to show ("1") or hide their loading overlay. */
public class loadingIndicatorViewBean implements java.io.Serializable {
    private String msg;

    public loadingIndicatorViewBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
