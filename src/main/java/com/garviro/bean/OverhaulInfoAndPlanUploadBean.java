/*
 * Gathers what is sent for one order code: a free text, a raw list of inspection results and a
 * list of SubjectsBean entries. Each SubjectsBean pairs a subject id with UploadPartsBean parts.
 * OverhaulBean describes one result row with standard value, test value, result and overhaul id,
 * all as strings. All lists are stored as given, so they are filled before the bean is handed on.
 */
package com.garviro.bean;

import java.util.List;

public class OverhaulInfoAndPlanUploadBean implements java.io.Serializable {
    private String ordercode;
    private String text;
    /**
     * A raw List, so the compiler does not restrict its elements. A reader casting them to
     * OverhaulBean gets a ClassCastException at runtime for any element of another type.
     */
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

    public static class SubjectsBean implements java.io.Serializable {
        private String subject_id;
        private List<UploadPartsBean> parts;

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public List<UploadPartsBean> getParts() {
            return parts;
        }

        public void setParts(List<UploadPartsBean> parts) {
            this.parts = parts;
        }
    }

    /**
     * No field in this class is typed with it, so within this class it appears only as an element
     * of the raw overhaul list.
     */
    public static class OverhaulBean implements java.io.Serializable {
        private String standard_value;
        /**
         * Both values are strings, so comparing a test value with its standard value, such as
         * "1.6" against "1.5", needs parsing by the caller. The result field is not computed from
         * them here.
         */
        private String test_value;
        private String result;
        private String overhaul_id;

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

        public String getOverhaul_id() {
            return overhaul_id;
        }

        public void setOverhaul_id(String overhaul_id) {
            this.overhaul_id = overhaul_id;
        }
    }
}
