/*
 * Holds a list of entries, each with a name, subject_id, fee and hour, all kept as text.
 */
package com.garviro.bean;

import java.util.List;

public class SearchMaintenanceBean implements java.io.Serializable {
    /**
     * Null until setData is called, so callers should check before iterating.
     */
    private List<SearchMaintenanceBean.DataBean> data;

    public List<SearchMaintenanceBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SearchMaintenanceBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so entries can be serialized without an outer instance.
     */
    public static class DataBean implements java.io.Serializable {
        private String name;
        private String subject_id;
        /**
         * fee and hour are strings, so parse them before arithmetic: "50" + "2" as strings gives
         * "502", not 52.
         */
        private String fee;
        private String hour;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }
    }
}
