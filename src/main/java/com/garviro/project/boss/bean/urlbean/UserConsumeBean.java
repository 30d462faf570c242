/*
 * Holds a reply of a code, a message and one DataBean of ten String fields, from store_alias to
 * user_consume, each stored and returned unchanged by its getter and setter. Nothing is parsed or
 * checked, so the bean accepts any text or null in every field, and a reader must convert values
 * itself.
 */
package com.garviro.project.boss.bean.urlbean;

public class UserConsumeBean {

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

        private String store_alias;
        private String mobile;
        /**
         * A String, not a boolean, so the bean leaves its meaning to the caller; an unset value is
         * null.
         */
        private String is_unit;
        private String unit_full_name;
        /**
         * Kept as text with no date parsing, so its format is whatever the setter received.
         */
        private String birthday;
        private String address;
        private String source;
        private String label;
        /**
         * year_num and user_consume are Strings, so arithmetic on them needs parsing. For example,
         * Integer.parseInt("12") gives 12, while null or non-numeric text makes it throw
         * NumberFormatException.
         */
        private String year_num;
        private String user_consume;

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

        public String getUnit_full_name() {
            return unit_full_name;
        }

        public void setUnit_full_name(String unit_full_name) {
            this.unit_full_name = unit_full_name;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getYear_num() {
            return year_num;
        }

        public void setYear_num(String year_num) {
            this.year_num = year_num;
        }

        public String getUser_consume() {
            return user_consume;
        }

        public void setUser_consume(String user_consume) {
            this.user_consume = user_consume;
        }
    }
}
