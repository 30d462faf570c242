package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: a product was removed from the wash order being built.
 */
public class DeleteProduceBean {
    private String msg;

    public DeleteProduceBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
