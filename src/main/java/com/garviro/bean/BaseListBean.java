package com.garviro.bean;

public class BaseListBean {
    private boolean msg;

    public boolean isMsg() {
        return msg;
    }

    public void setMsg(boolean msg) {
        this.msg = msg;
    }
}
