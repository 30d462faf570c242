/*
 * Holds a reply of a code, a message and a DataBean that combines five count Strings, a page count
 * and a list of ListBean rows with user_id, store_alias, mobile and is_unit. Values are only
 * stored and returned by plain getters and setters; the bean does not compute or check any of
 * them.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class UserCountBean {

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
         * a_count through d_count and all_count are separate Strings, and nothing ties all_count
         * to the other four. To check that "1", "2", "3" and "4" add up to "10", a caller must
         * parse each one itself.
         */
        private String a_count;
        private String b_count;
        private String c_count;
        private String d_count;
        private String all_count;
        /**
         * Unlike the counts above, this is an int, so an unset value reads as 0 while an unset
         * count reads as null.
         */
        private int all_page;
        /**
         * The list reference is stored and returned as is, so callers share and can change the
         * same list; it is null until set.
         */
        private List<ListBean> list;

        public String getA_count() {
            return a_count;
        }

        public void setA_count(String a_count) {
            this.a_count = a_count;
        }

        public String getB_count() {
            return b_count;
        }

        public void setB_count(String b_count) {
            this.b_count = b_count;
        }

        public String getC_count() {
            return c_count;
        }

        public void setC_count(String c_count) {
            this.c_count = c_count;
        }

        public String getD_count() {
            return d_count;
        }

        public void setD_count(String d_count) {
            this.d_count = d_count;
        }

        public String getAll_count() {
            return all_count;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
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

        /**
         * Repeats store_alias, mobile and is_unit from UserConsumeBean.DataBean and adds user_id,
         * all as Strings.
         */
        public static class ListBean {

            private String user_id;
            private String store_alias;
            private String mobile;
            private String is_unit;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getStore_alias() {
                return store_alias;
            }

            public void setStore_alias(String store_alias) {
                this.store_alias = store_alias;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getIs_unit() {
                return is_unit;
            }

            public void setIs_unit(String is_unit) {
                this.is_unit = is_unit;
            }
        }
    }
}
