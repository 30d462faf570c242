/*
 * data is a bare List of DataBean, each holding an id, name, image string and first-letter string.
 * The class does no grouping or sorting, so any ordering by bfirstletter is left to the caller.
 * The list comes back in whatever order it was set.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of CARS_BRAND / HOT_BRANDS.
 */
public class CarsBrandBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Null until set; setData keeps the given list reference, so changing that list later changes
     * what getData returns.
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
        /**
         * A String, not a char, so it may hold more or fewer than one character; nothing here
         * checks its length.
         */
        private String bfirstletter;
        private String brand_id;
        private String imges;
        private String name;

        public String getBfirstletter() {
            return bfirstletter;
        }

        public void setBfirstletter(String bfirstletter) {
            this.bfirstletter = bfirstletter;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getImges() {
            return imges;
        }

        public void setImges(String imges) {
            this.imges = imges;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
