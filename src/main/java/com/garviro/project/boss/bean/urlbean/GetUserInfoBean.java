/*
 * Holds a status code, a message and a nested record of six Strings, written and read only through
 * matching setters and getters, with no validation or defaults.
 */
package com.garviro.project.boss.bean.urlbean;

public class GetUserInfoBean {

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

    /**
     * Static nested type, so it is built on its own and attached through setData; getData returns
     * null on a fresh outer object, so callers reading nested fields must check it first.
     */
    public static class DataBean {

        private String real_name;
        private String username;
        private String depart_name;
        private String role_name;
        /**
         * Because mobile is a String, leading zeros or a plus sign survive exactly as given.
         */
        private String mobile;
        /**
         * Stored exactly as given; nothing here checks its format.
         */
        private String avatar;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getDepart_name() {
            return depart_name;
        }

        public void setDepart_name(String depart_name) {
            this.depart_name = depart_name;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
