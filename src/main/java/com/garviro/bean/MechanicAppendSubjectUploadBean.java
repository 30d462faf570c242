/*
 * Groups the data sent for one order code: a list of SubjectsBean entries, each pairing a subject
 * id with its list of UploadPartsBean parts from the same package. Lists are stored as given and
 * not copied, so the caller builds them fully before handing them over.
 */
package com.garviro.bean;

import java.util.List;

public class MechanicAppendSubjectUploadBean implements java.io.Serializable {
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

    public static class SubjectsBean implements java.io.Serializable {
        /**
         * Null until set. A null list and an empty list are kept apart here, so readers check for
         * null before iterating.
         */
        private List<UploadPartsBean> parts;
        private String subject_id;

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
    }
}
