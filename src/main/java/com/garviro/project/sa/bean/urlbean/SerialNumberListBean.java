/*
 * Maps a paged reply whose data holds all_page and a list array, where each element pairs a
 * serial_number with its verify_code.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of AIT_LIST: the shop's AIT serials.
 */
public class SerialNumberListBean implements Serializable {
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
         * An int, so a reply without all_page reads as 0, the same as an explicit zero.
         */
        private int all_page;
        /**
         * Null when data has no list key, while an empty array gives an empty list, so a loop must
         * handle both cases.
         */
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
            private String serial_number;
            /**
             * verify_code is read from its own key beside serial_number, and nothing here checks
             * that the two match.
             */
            private String verify_code;

            public String getSerial_number() {
                return serial_number;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public String getVerify_code() {
                return verify_code;
            }

            public void setVerify_code(String verify_code) {
                this.verify_code = verify_code;
            }
        }
    }
}
