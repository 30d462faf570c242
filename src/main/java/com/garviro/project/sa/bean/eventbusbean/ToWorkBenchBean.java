package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: go back to the order board.
 */
public class ToWorkBenchBean {
    private String msg;

    public ToWorkBenchBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
