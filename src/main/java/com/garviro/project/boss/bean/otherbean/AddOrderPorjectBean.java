/*
 * Builds a request from an order code, an int is_operation and a list of SubjectsBean rows. Each
 * row holds subject_id, hour, fee, operation and id as strings.
 */
package com.garviro.project.boss.bean.otherbean;

import java.util.List;

/**
 * Request body of ORDER_SAVE_MPROJECT, sent as JSON in modify_upload.
 */
public class AddOrderPorjectBean {

    private String ordercode;
    private int is_operation;
    /**
     * Null until setSubjects is called. The setter keeps the caller's list itself, so later
     * changes to that list also change what this bean holds.
     */
    private List<SubjectsBean> subjects;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public int getIs_operation() {
        return is_operation;
    }

    public void setIs_operation(int is_operation) {
        this.is_operation = is_operation;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * Static nested, so rows are built on their own and added to the outer list. With no
     * constructor, every field starts as null until set.
     */
    public static class SubjectsBean {

        private String subject_id;
        /**
         * hour and fee are Strings, so a value such as "1.5" or "120" is kept exactly as written
         * by the caller.
         */
        private String hour;
        private String fee;
        private String operation;
        private String id;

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

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
