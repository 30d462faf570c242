/*
 * Holds a reply's code and message as text, and one project record with a name, subject id, hour
 * and fee.
 */
package com.garviro.bean;

public class AddNewProjectBean implements java.io.Serializable {
    /**
     * code, msg and data have getters only, so other code can read them but has no method here to
     * change them.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }


    /**
     * Each field of the record stays null until set, and hour and fee are text that needs parsing
     * for arithmetic.
     */
    public static class DataBean implements java.io.Serializable {
        private String name;
        private String subject_id;
        private String hour;
        private String fee;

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
