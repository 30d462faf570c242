/*
 * Holds a status code, a message and a paged payload of entries, each with staff_id, real_name,
 * avatar and total_price Strings. A reader goes through getData, then getList, then the entry
 * getters, and every link in that chain is null on a fresh object.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class ShopStaffBean {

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
         * An int, so it is 0 both when unset and when the count is truly zero.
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

        public static class ListBean {

            /**
             * staff_id is stored as a String, so ids must be compared with equals, not ==.
             */
            private String staff_id;
            private String real_name;
            private String avatar;
            /**
             * total_price is text, so adding "10.5" and "2" as Strings concatenates them to
             * "10.52"; parse them before adding.
             */
            private String total_price;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }
        }
    }
}
