package com.garviro.bean;

import java.util.List;

public class BaseBean implements java.io.Serializable {
    private String ret;
    private List<String> msg;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }
}
