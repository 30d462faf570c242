/*
 * Wraps one page of project entries: a page number and a total, both as text, and the list of
 * entries for that page. Each entry carries a selection flag, an int have_next, the project's
 * name, subject id, hour and fee, and a next_num. The outer class has no members of its own; only
 * the nested DataBean and ListBean hold data.
 */
package com.garviro.bean;

import java.util.List;

public class AddMaintenanceProjectFragmentTowBena implements java.io.Serializable {

    public static class DataBean implements java.io.Serializable {
        /**
         * Page and total are text, so comparing them, for example to decide whether more pages
         * remain, needs parsing first.
         */
        private String page;
        private String total;
        private List<DataBean.ListBean> list;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<DataBean.ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements java.io.Serializable {
            /**
             * The selection flag starts false on every new entry.
             */
            private boolean select;
            /**
             * have_next is an int and reads 0 when never set, while next_num is a string.
             */
            private int have_next;
            private String name;
            private String subject_id;
            private String hour;
            private String fee;
            private String next_num;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getHave_next() {
                return have_next;
            }

            public void setHave_next(int have_next) {
                this.have_next = have_next;
            }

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

            public String getNext_num() {
                return next_num;
            }

            public void setNext_num(String next_num) {
                this.next_num = next_num;
            }
        }
    }
}
