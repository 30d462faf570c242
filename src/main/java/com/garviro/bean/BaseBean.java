/*
 * Holds an int ret, which defaults to 0, and a list of message strings, both readable and
 * writable.
 */
package com.garviro.bean;

import java.util.List;

public class BaseBean implements java.io.Serializable {
    private int ret;
    private List<String> msg;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }
}
