package com.garviro.bean;

import java.util.List;

public class MechanicAppendSubjectUploadBean {
    private String ordercode;
    private List<MechanicAppendSubjectUploadBean.SubjectsBean> subjects;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public List<MechanicAppendSubjectUploadBean.SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<MechanicAppendSubjectUploadBean.SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public static class SubjectsBean {
        private List<UploadPartsBean> parts;

        public List<UploadPartsBean> getParts() {
            return parts;
        }

        public void setParts(List<UploadPartsBean> parts) {
            this.parts = parts;
        }
    }
}
