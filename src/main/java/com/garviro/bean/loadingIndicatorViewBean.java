package com.garviro.bean;

import java.util.List;

public class loadingIndicatorViewBean implements java.io.Serializable {
    private List<String> msg;

    public List<String> getMsg() {
        return msg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }
}
