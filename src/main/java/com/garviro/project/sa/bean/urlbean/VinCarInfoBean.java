/*
 * Maps a reply whose data is an array of car entries, each with car_number and VIN.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of VIN_CAR_INFO: the cars that match a VIN.
 */
public class VinCarInfoBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Unlike the other beans, data is a List: a reply with an object under data cannot be mapped
     * into it and makes parsing fail, while an empty array gives an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String car_number;
        /**
         * The field name is upper case, and name binding is case-sensitive, so only a key spelled
         * VIN in upper case maps to it.
         */
        private String VIN;

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }
    }
}
