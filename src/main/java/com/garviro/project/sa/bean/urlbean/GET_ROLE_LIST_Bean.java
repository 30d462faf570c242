/*
 * data is a bare List of DataBean, each holding icon, role_id and role_name Strings. The class
 * stores them unchanged, with no sorting and no checks on the format of the id or icon.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of the role list of the logged-in staff member.
 */
public class GET_ROLE_LIST_Bean implements Serializable {
    private String code;
    private String msg;
    /**
     * Null until set, so callers must null-check before taking the size or iterating; a missing
     * list reads as null, while an empty one has size 0.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String icon;
        /**
         * A String, so role ids are compared with equals, not ==.
         */
        private String role_id;
        private String role_name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }
    }
}
