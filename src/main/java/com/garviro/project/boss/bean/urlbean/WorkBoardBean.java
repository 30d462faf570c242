/*
 * Holds a reply of a code, a message and a DataBean that carries three count Strings, a page count
 * and a list of ListBean rows. Each ListBean stores fields such as task_id, status and remain as
 * Strings behind plain getters and setters, so the bean does no conversion and a reader parses
 * what it needs. Data goes in through setters and comes out through getters. Instances share
 * nothing unless a caller passes the same list reference to more than one of them.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class WorkBoardBean {

    private String code;
    private String msg;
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

    public static class DataBean {

        /**
         * all_count, all_urgent_count and all_heavy_count are independent Strings, and nothing
         * checks that they agree with the size of list.
         */
        private String all_count;
        private String all_urgent_count;
        private String all_heavy_count;
        /**
         * An int, so an unset value reads as 0 rather than null, unlike the count Strings beside
         * it.
         */
        private int all_page;
        /**
         * Stored and returned by reference with no copy, and null until setList is called.
         */
        private List<ListBean> list;

        public String getAll_count() {
            return all_count;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public String getAll_urgent_count() {
            return all_urgent_count;
        }

        public void setAll_urgent_count(String all_urgent_count) {
            this.all_urgent_count = all_urgent_count;
        }

        public String getAll_heavy_count() {
            return all_heavy_count;
        }

        public void setAll_heavy_count(String all_heavy_count) {
            this.all_heavy_count = all_heavy_count;
        }

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A String, so two ids must be compared with equals rather than ==, and "07" and "7"
             * count as different ids.
             */
            private String task_id;
            /**
             * Same field name and String type as TaskTypeBean.DataBean.task_type, so a value from
             * one can be compared with the other directly using equals.
             */
            private String task_type;
            private String name;
            private String status;
            private String car_number;
            private String car_info;
            private String person_name;
            /**
             * A String here but a double in TaskBean's InfoBean. Converting "1.5" with
             * Double.parseDouble gives 1.5, while null throws NullPointerException and non-numeric
             * text throws NumberFormatException.
             */
            private String remain;
            /**
             * is_heavy and is_urgent are Strings, matching the fields of the same names in
             * TaskBean's InfoBean, so their values can be copied across without conversion.
             */
            private String is_heavy;
            private String is_urgent;

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getTask_type() {
                return task_type;
            }

            public void setTask_type(String task_type) {
                this.task_type = task_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getCar_info() {
                return car_info;
            }

            public void setCar_info(String car_info) {
                this.car_info = car_info;
            }

            public String getPerson_name() {
                return person_name;
            }

            public void setPerson_name(String person_name) {
                this.person_name = person_name;
            }

            public String getRemain() {
                return remain;
            }

            public void setRemain(String remain) {
                this.remain = remain;
            }

            public String getIs_heavy() {
                return is_heavy;
            }

            public void setIs_heavy(String is_heavy) {
                this.is_heavy = is_heavy;
            }

            public String getIs_urgent() {
                return is_urgent;
            }

            public void setIs_urgent(String is_urgent) {
                this.is_urgent = is_urgent;
            }
        }
    }
}
