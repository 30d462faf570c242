/*
 * Immutable pair of a boolean flag and a string, both fixed at construction and read through
 * getMsg and getMsgMsg.
 */
package com.garviro.bean;

public class IsPlanOrModifyBean {


    private boolean msg;
    private String msgMsg;

    public IsPlanOrModifyBean(boolean msg, String msgMsg) {
        this.msg = msg;
        this.msgMsg = msgMsg;
    }

    public boolean getMsg() {
        return msg;
    }

    public String getMsgMsg() {
        return msgMsg;
    }
}
