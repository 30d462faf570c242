/*
 * Holds code, msg and one flat DataBean of eighteen String fields. One group holds the customer's
 * personal details. Fields prefixed send_ mirror those details for a second person and add a
 * send_name, which the unprefixed group lacks. The rest carry ordercode, store_alias, the unit
 * fields and user_id. Every value starts null and is stored and returned unchanged, with no
 * parsing, trimming or format checks, so date, number and flag handling is left to callers.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * Gson bean of the reply of MOBILE_GET_INFO / GET_USER_INFO_BY_ID / GET_CUSTOMER_INFO: the customer and the sender.
 */
public class CustomerInfoBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Null until set; every read through getData() needs a null check first, since the bean gives
     * no empty default.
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
        private String address;
        /**
         * Kept as text with no parsing, so comparing or formatting dates needs a parse by the
         * caller that also handles null or malformed values.
         */
        private String birthday;
        private String id_card;
        /**
         * A String rather than a boolean, so callers test it by comparing text; nothing here
         * restricts its values.
         */
        private String is_unit;
        private String mobile;
        private String nation;
        private String ordercode;
        /**
         * The send_ fields are independent of the customer fields: setting one never fills or
         * clears its counterpart, so the two groups can disagree or be partly null.
         */
        private String send_addr;
        private String send_birth;
        private String send_id_card;
        private String send_mobile;
        /**
         * The only name field in the DataBean; the customer side has no matching name field.
         */
        private String send_name;
        private String send_nation;
        private String send_sex;
        private String sex;
        private String store_alias;
        /**
         * Stored independently of is_unit; the class does not require one when the other is set.
         */
        private String unit_full_name;
        /**
         * A String id, so compare it with equals rather than ==; nothing here ensures it is
         * non-empty.
         */
        private String user_id;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getIs_unit() {
            return is_unit;
        }

        public void setIs_unit(String is_unit) {
            this.is_unit = is_unit;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getSend_addr() {
            return send_addr;
        }

        public void setSend_addr(String send_addr) {
            this.send_addr = send_addr;
        }

        public String getSend_birth() {
            return send_birth;
        }

        public void setSend_birth(String send_birth) {
            this.send_birth = send_birth;
        }

        public String getSend_id_card() {
            return send_id_card;
        }

        public void setSend_id_card(String send_id_card) {
            this.send_id_card = send_id_card;
        }

        public String getSend_mobile() {
            return send_mobile;
        }

        public void setSend_mobile(String send_mobile) {
            this.send_mobile = send_mobile;
        }

        public String getSend_name() {
            return send_name;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
        }

        public String getSend_nation() {
            return send_nation;
        }

        public void setSend_nation(String send_nation) {
            this.send_nation = send_nation;
        }

        public String getSend_sex() {
            return send_sex;
        }

        public void setSend_sex(String send_sex) {
            this.send_sex = send_sex;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStore_alias() {
            return store_alias;
        }

        public void setStore_alias(String store_alias) {
            this.store_alias = store_alias;
        }

        public String getUnit_full_name() {
            return unit_full_name;
        }

        public void setUnit_full_name(String unit_full_name) {
            this.unit_full_name = unit_full_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
