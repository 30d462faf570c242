package com.garviro.bean;

import java.util.List;

public class AuditorUploadBean implements java.io.Serializable {
    private String ordercode;
    private List<AuditorUploadBean.SubjectsBean> subjects;
    private String subject_id;
    private String hour;
    private String fee;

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

    public static class SubjectsBean implements java.io.Serializable {
        private List<UploadPartsBean> parts;

        public List<UploadPartsBean> getParts() {
            return parts;
        }

        public void setParts(List<UploadPartsBean> parts) {
            this.parts = parts;
        }
    }
}
