/*
 * Holds code, msg and a DataBean whose only field is ordercode, so the order code is reached as
 * getData().getOrdercode().
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * Gson bean of the reply of CREATE_REPAIR.
 */
public class CreateOrderSuccessBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Stays null until set; callers must null-check it before reading ordercode, or the call
     * throws NullPointerException.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String ordercode;

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }
    }
}
