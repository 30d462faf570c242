package com.garviro.bean;

import java.util.List;

public class AuditorUploadBean {
    private String ordercode;
    private List<AuditorUploadBean.SubjectsBean> subjects;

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

    public static class SubjectsBean {
    }
}
