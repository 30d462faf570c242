/*
 * Holds code, msg and one DataBean describing an appointment. The DataBean has several String
 * fields, a list of FaultDescBean entries from the otherbean package, and two nested lists of
 * PartsBean and SubjectBean. Each PartsBean and SubjectBean carries String amounts and a boolean
 * checked flag that starts false. Amounts, counts and hours are all Strings, so any total must be
 * parsed by the caller; nothing here sums or validates them. Getters and setters pass references
 * through without copying.
 */
package com.garviro.project.sa.bean.urlbean;

import com.garviro.project.sa.bean.otherbean.FaultDescBean;
import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of GET_APPOINTMENT: the appointment of the last order.
 */
public class GetAppointmentBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Null until set, so getData() must be checked before reaching any list.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String appointment;
        private String status;
        /**
         * A String, not a number; comparing or counting days needs parsing and a guard for null or
         * non-numeric text.
         */
        private String end_days;
        private String create_time;
        /**
         * Serializing a DataBean with a non-empty info list also serializes FaultDescBean
         * instances, so that type must itself be serializable or writeObject throws
         * NotSerializableException.
         */
        private List<FaultDescBean> info;
        private String order_type;
        /**
         * parts and subject both start null, not empty, and each needs its own null check before
         * iterating.
         */
        private List<PartsBean> parts;
        private List<SubjectBean> subject;

        public String getAppointment() {
            return appointment;
        }

        public void setAppointment(String appointment) {
            this.appointment = appointment;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEnd_days() {
            return end_days;
        }

        public void setEnd_days(String end_days) {
            this.end_days = end_days;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<FaultDescBean> getInfo() {
            return info;
        }

        public void setInfo(List<FaultDescBean> info) {
            this.info = info;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public void setSubject(List<SubjectBean> subject) {
            this.subject = subject;
        }

        public static class PartsBean implements Serializable {
            private String parts_id;
            /**
             * Kept as text; adding two fees as Strings with + concatenates them, so "10" and "5"
             * give "105", not 15, unless both are parsed first.
             */
            private String parts_fee;
            private String parts_name;
            private String parts_num;
            private String unit;
            /**
             * Primitive, so it is false for each PartsBean until setChecked is called; it cannot
             * be null, and nothing else in the class reads it.
             */
            private boolean checked;

            public String getParts_id() {
                return parts_id;
            }

            public void setParts_id(String parts_id) {
                this.parts_id = parts_id;
            }

            public String getParts_fee() {
                return parts_fee;
            }

            public void setParts_fee(String parts_fee) {
                this.parts_fee = parts_fee;
            }

            public String getParts_name() {
                return parts_name;
            }

            public void setParts_name(String parts_name) {
                this.parts_name = parts_name;
            }

            public String getParts_num() {
                return parts_num;
            }

            public void setParts_num(String parts_num) {
                this.parts_num = parts_num;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }

        /**
         * Separate from PartsBean although both carry a checked flag. A SubjectBean holds a name,
         * an hour value and two fee Strings, fee and reality_fee, which the class never compares
         * or reconciles.
         */
        public static class SubjectBean implements Serializable {
            private String subject_id;
            private String name;
            private String hour;
            private String fee;
            /**
             * Stored independently of fee; setting one leaves the other unchanged, so the two can
             * differ or one can be null.
             */
            private String reality_fee;
            /**
             * Like the parts flag, it starts false and changes only through setChecked.
             */
            private boolean checked;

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

            public String getReality_fee() {
                return reality_fee;
            }

            public void setReality_fee(String reality_fee) {
                this.reality_fee = reality_fee;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
