package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: a maintenance list changed and its totals must be shown again.
 */
public class MaintainRefreshDataBean {
    private String msg;

    public MaintainRefreshDataBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
