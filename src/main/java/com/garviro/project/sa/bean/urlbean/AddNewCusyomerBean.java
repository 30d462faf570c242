package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * Gson bean of the reply to adding a customer from the advisor's customer screen.
 */
public class AddNewCusyomerBean implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
