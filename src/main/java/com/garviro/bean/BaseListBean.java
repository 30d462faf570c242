package com.garviro.bean;

public class BaseListBean implements java.io.Serializable {
    private boolean msg;

    public boolean isMsg() {
        return msg;
    }

    public void setMsg(boolean msg) {
        this.msg = msg;
    }
}
