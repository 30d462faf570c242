/*
 * Holds the reply to an upload as code and msg plus a DataBean whose only value is names, a single
 * String.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * Gson bean of the reply of UPLOAD_FILE: the stored names of the uploaded files.
 */
public class UploadImageBean implements Serializable {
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
         * Every stored name arrives in this one String; any splitting into separate names is up to
         * the caller, and it is null when the key is absent.
         */
        private String names;

        public String getNames() {
            return names;
        }

        public void setNames(String names) {
            this.names = names;
        }
    }
}
