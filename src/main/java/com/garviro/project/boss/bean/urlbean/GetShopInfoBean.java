/*
 * Holds a status code, a message and one nested record of store details (store_name, address,
 * phone, yytime, email, contact), all as Strings set and read through plain accessors with no
 * checks.
 */
package com.garviro.project.boss.bean.urlbean;

import java.io.Serializable;

/**
 * Both this class and its DataBean implement Serializable, so the whole object graph can go
 * through Java serialization; neither declares a serialVersionUID, so the runtime derives one from
 * the class shape, and adding or renaming a field changes it.
 */
public class GetShopInfoBean implements Serializable {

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
         * Each of these six fields is null until its setter is called.
         */
        private String store_name;
        private String address;
        private String phone;
        private String yytime;
        private String email;
        private String contact;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getYytime() {
            return yytime;
        }

        public void setYytime(String yytime) {
            this.yytime = yytime;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }
    }
}
