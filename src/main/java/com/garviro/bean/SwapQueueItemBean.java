package com.garviro.bean;

public class SwapQueueItemBean {

    private String msg;

    /**
     * Immutable holder: msg is set once here and never changed.
     */
    public SwapQueueItemBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
