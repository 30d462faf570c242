package com.garviro.bean;

import java.util.List;

public class OverhaulInfoAndPlanUploadBean {
    private String ordercode;
    private String text;
    private List overhaul;
    private List<OverhaulInfoAndPlanUploadBean.SubjectsBean> subjects;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List getOverhaul() {
        return overhaul;
    }

    public void setOverhaul(List overhaul) {
        this.overhaul = overhaul;
    }

    public List<OverhaulInfoAndPlanUploadBean.SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<OverhaulInfoAndPlanUploadBean.SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public static class SubjectsBean {
    }

    public static class OverhaulBean {
        private String standard_value;
        private String test_value;
        private String result;

        public String getStandard_value() {
            return standard_value;
        }

        public void setStandard_value(String standard_value) {
            this.standard_value = standard_value;
        }

        public String getTest_value() {
            return test_value;
        }

        public void setTest_value(String test_value) {
            this.test_value = test_value;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
