package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: clear or refresh the fault description lists.
 */
public class FaultDescCleanBean {
    private String msg;

    public FaultDescCleanBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
