/*
 * Models a staff task status response as Serializable beans: a code and msg beside a DataBean that
 * holds one WorkInfoBean, a list of StaffListBean entries and a list of TaskListBean entries. All
 * fields are Strings or lists, read and written through plain accessors with no checks, so a
 * caller must parse any numeric text and handle nulls itself. Every nested class also implements
 * Serializable, which Java serialization needs because it writes the whole object graph reachable
 * from a TaskStatusBean.
 */
package com.garviro.project.boss.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * 员工完成作业实体类
 */

public class TaskStatusBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field changes that value and makes previously serialized forms
     * unreadable.
     */
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested so it can be instantiated without a TaskStatusBean, and Serializable so it can
     * be written as part of its parent.
     */
    public static class DataBean implements Serializable {

        /**
         * work_info is a single object, while staff_list and task_list are lists. Either list is
         * null until it is set.
         */
        private WorkInfoBean work_info;
        /**
         * The setters store the caller's list reference directly, so later changes to that list
         * show through here. Serializing a DataBean also requires the runtime List type to be
         * Serializable, as ArrayList is.
         */
        private List<StaffListBean> staff_list;
        private List<TaskListBean> task_list;

        public WorkInfoBean getWork_info() {
            return work_info;
        }

        public void setWork_info(WorkInfoBean work_info) {
            this.work_info = work_info;
        }

        public List<StaffListBean> getStaff_list() {
            return staff_list;
        }

        public void setStaff_list(List<StaffListBean> staff_list) {
            this.staff_list = staff_list;
        }

        public List<TaskListBean> getTask_list() {
            return task_list;
        }

        public void setTask_list(List<TaskListBean> task_list) {
            this.task_list = task_list;
        }

        /**
         * Most plain fields have a matching _p field, and appoint has a second one, appoint_p1.
         * The class stores them as separate strings and computes none of them from another.
         */
        public static class WorkInfoBean implements Serializable {

            private String total;
            private String appoint;
            private String arrival;
            private String undone;
            private String done;
            private String inval;
            private String appoint_p;
            private String appoint_p1;
            private String arrival_p;
            private String undone_p;
            private String done_p;
            private String inval_p;
            private String other_consume;
            private String other_consume_p;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getAppoint() {
                return appoint;
            }

            public void setAppoint(String appoint) {
                this.appoint = appoint;
            }

            public String getArrival() {
                return arrival;
            }

            public void setArrival(String arrival) {
                this.arrival = arrival;
            }

            public String getUndone() {
                return undone;
            }

            public void setUndone(String undone) {
                this.undone = undone;
            }

            public String getDone() {
                return done;
            }

            public void setDone(String done) {
                this.done = done;
            }

            public String getInval() {
                return inval;
            }

            public void setInval(String inval) {
                this.inval = inval;
            }

            public String getAppoint_p() {
                return appoint_p;
            }

            public void setAppoint_p(String appoint_p) {
                this.appoint_p = appoint_p;
            }

            public String getAppoint_p1() {
                return appoint_p1;
            }

            public void setAppoint_p1(String appoint_p1) {
                this.appoint_p1 = appoint_p1;
            }

            public String getArrival_p() {
                return arrival_p;
            }

            public void setArrival_p(String arrival_p) {
                this.arrival_p = arrival_p;
            }

            public String getUndone_p() {
                return undone_p;
            }

            public void setUndone_p(String undone_p) {
                this.undone_p = undone_p;
            }

            public String getDone_p() {
                return done_p;
            }

            public void setDone_p(String done_p) {
                this.done_p = done_p;
            }

            public String getInval_p() {
                return inval_p;
            }

            public void setInval_p(String inval_p) {
                this.inval_p = inval_p;
            }

            public String getOther_consume() {
                return other_consume;
            }

            public void setOther_consume(String other_consume) {
                this.other_consume = other_consume;
            }

            public String getOther_consume_p() {
                return other_consume_p;
            }

            public void setOther_consume_p(String other_consume_p) {
                this.other_consume_p = other_consume_p;
            }
        }

        /**
         * Carries appoint and arrival under the same names as WorkInfoBean, but nothing here links
         * these entries to those fields or sums them.
         */
        public static class StaffListBean implements Serializable {

            private String staff_id;
            private String real_name;
            private String appoint;
            private String arrival;

            public String getStaff_id() {
                return staff_id;
            }

            public void setStaff_id(String staff_id) {
                this.staff_id = staff_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getAppoint() {
                return appoint;
            }

            public void setAppoint(String appoint) {
                this.appoint = appoint;
            }

            public String getArrival() {
                return arrival;
            }

            public void setArrival(String arrival) {
                this.arrival = arrival;
            }
        }

        /**
         * Each entry's total is stored as given and is never checked against its appoint, undone,
         * done and inval values.
         */
        public static class TaskListBean implements Serializable {

            private String task_name;
            private String appoint;
            private String undone;
            private String done;
            private String inval;
            private String total;

            public String getTask_name() {
                return task_name;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public String getAppoint() {
                return appoint;
            }

            public void setAppoint(String appoint) {
                this.appoint = appoint;
            }

            public String getUndone() {
                return undone;
            }

            public void setUndone(String undone) {
                this.undone = undone;
            }

            public String getDone() {
                return done;
            }

            public void setDone(String done) {
                this.done = done;
            }

            public String getInval() {
                return inval;
            }

            public void setInval(String inval) {
                this.inval = inval;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
