/*
 * Maps the reply that holds one staff member's detail: a code and msg plus a data object with the
 * member's usernames, avatar, mobile, role name, an ait_num value and a can_buy flag.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * Gson bean of the reply of the logged-in staff member's detail.
 */
public class STAFF_DETAIL_Bean implements Serializable {
    private String code;
    private String msg;
    /**
     * Null when the reply has no data key, so getData() must be checked before any field below is
     * read.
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
        private String username;
        private String real_name;
        private String avatar;
        private String mobile;
        private String role_name;
        /**
         * ait_num is kept as text and is not parsed here, so any arithmetic on it needs a parse,
         * which fails on null or non-numeric text.
         */
        private String ait_num;
        /**
         * A JSON boolean that a reply with no can_buy key leaves false, so a missing value reads
         * the same as an explicit false.
         */
        private boolean can_buy;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getAit_num() {
            return ait_num;
        }

        public void setAit_num(String ait_num) {
            this.ait_num = ait_num;
        }

        public boolean isCan_buy() {
            return can_buy;
        }

        public void setCan_buy(boolean can_buy) {
            this.can_buy = can_buy;
        }
    }
}
