/*
 * Here data is a List of DataBean directly, not an object wrapping a list, so getData returns the
 * entries themselves, each a series_id and name pair. Getters hand back the stored list without
 * copying.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of CARS_SERIES: the series of a brand.
 */
public class CarModelsBean implements Serializable {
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
         * A String, so ids are compared with equals, not ==.
         */
        private String series_id;
        private String name;

        public String getSeries_id() {
            return series_id;
        }

        public void setSeries_id(String series_id) {
            this.series_id = series_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
