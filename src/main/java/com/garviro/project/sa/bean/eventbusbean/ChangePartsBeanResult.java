package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: the part of a recommended project was swapped (result = JSON of the new parts).
 */
public class ChangePartsBeanResult {
    private String msg;
    private String result;

    public ChangePartsBeanResult(String msg, String result) {
        this.msg = msg;
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
