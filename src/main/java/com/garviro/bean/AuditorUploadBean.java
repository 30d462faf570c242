/*
 * Holds an order code, pass and append flags as text, and a list of subjects. Each subject names
 * its subject id, hour and fee and holds its own list of parts. All members are plain accessors,
 * so the object carries only the values set on it.
 */
package com.garviro.bean;

import java.util.List;

public class AuditorUploadBean implements java.io.Serializable {
    private String ordercode;
    private List<AuditorUploadBean.SubjectsBean> subjects;
    /**
     * is_append and is_pass are strings, not booleans, so they take whatever text the caller sets,
     * including null.
     */
    private String is_append;
    private String is_pass;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public List<AuditorUploadBean.SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<AuditorUploadBean.SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public String getIs_append() {
        return is_append;
    }

    public void setIs_append(String is_append) {
        this.is_append = is_append;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public static class SubjectsBean implements java.io.Serializable {
        /**
         * Parts sit inside each subject, not at the top level, so one subject's parts are reached
         * through getSubjects().get(i).getParts().
         */
        private List<UploadPartsBean> parts;
        private String subject_id;
        private String hour;
        private String fee;

        public List<UploadPartsBean> getParts() {
            return parts;
        }

        public void setParts(List<UploadPartsBean> parts) {
            this.parts = parts;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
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
