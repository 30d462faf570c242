/*
 * Same shape as the series reply: data is a bare List of DataBean, each a spec_id and name pair.
 * All values stay Strings, with no parsing or validation here.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of CARS_SPEC: the specs of a series.
 */
public class CarYearBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Null, not empty, when never set; callers must null-check before iterating.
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
         * A String id, compared with equals rather than ==; nothing checks that it is non-empty.
         */
        private String spec_id;
        private String name;

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
