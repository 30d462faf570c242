/*
 * Holds a parsed reply as a code, a message and one nested data object with two string values; a
 * name-based JSON parser fills the fields and callers read them through the getters.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * Gson bean of the reply of GET_GAS: oil level and mileage.
 */
public class GetGasBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Stays null when the reply has no data key, so callers must check it before calling getGas or
     * getRepairmile.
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
        private String gas;
        private String repairmile;

        public String getGas() {
            return gas;
        }

        public void setGas(String gas) {
            this.gas = gas;
        }

        public String getRepairmile() {
            return repairmile;
        }

        public void setRepairmile(String repairmile) {
            this.repairmile = repairmile;
        }
    }
}
