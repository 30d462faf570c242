/*
 * Holds a list of project entries, each giving a subject id, name, hour and fee as text, all
 * readable and writable through plain accessors.
 */
package com.garviro.bean;

import java.util.List;

public class AddMaintenanceProjectBean implements java.io.Serializable {
    private List<AddMaintenanceProjectBean.DataBean> data;

    public List<AddMaintenanceProjectBean.DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list itself, not a copy, and a null here makes getData return null.
     */
    public void setData(List<AddMaintenanceProjectBean.DataBean> data) {
        this.data = data;
    }

    /** One usual project: what the picker shows (name) and hands on when it is tapped. */
    public static class DataBean implements java.io.Serializable {
        /**
         * All four values are strings and each stays null until set, so hours and fees must be
         * parsed before any arithmetic.
         */
        private String subject_id;
        private String name;
        private String hour;
        private String fee;

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }
}
