/*
 * Holds one page of projects: code and msg, then a DataBean with all_page and a list of ListBean
 * entries. Each entry carries id, name, hour, fee and count as text, two int fields and a boolean.
 * It has the same paging shape as TwoAddPartsBean: all_page tells the caller how many pages exist,
 * and each page fills a fresh instance. No method here does more than get or set one field.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of GET_CID_SUBJECTS: one page of the projects of a category.
 */
public class TwoAddProjectBean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * Primitive, so a missing key yields 0 rather than null.
         */
        private int all_page;
        private List<ListBean> list;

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

        public static class ListBean implements Serializable {
            private String subject_id;
            private String name;
            private String hour;
            private String fee;
            private String count;
            /**
             * have_next and is_count are ints whose meaning the code does not fix; a missing key
             * leaves 0, so a test like getHave_next() == 1 is false both for an explicit 0 and for
             * an absent key.
             */
            private int have_next;
            private int is_count;
            /**
             * Starts false and is changed on the entry object itself, so every holder of that
             * entry sees the new value.
             */
            private boolean bool;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public int getHave_next() {
                return have_next;
            }

            public void setHave_next(int have_next) {
                this.have_next = have_next;
            }

            public int getIs_count() {
                return is_count;
            }

            public void setIs_count(int is_count) {
                this.is_count = is_count;
            }

            public boolean isBool() {
                return bool;
            }

            public void setBool(boolean bool) {
                this.bool = bool;
            }
        }
    }
}
