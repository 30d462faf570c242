/*
 * DataBean holds ait_list, a List of plain Strings; values are stored as given, with no
 * deduplication or ordering imposed.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of INSPECT_FLOW: the AIT serials of the shop.
 */
public class DetectionArrayBean implements Serializable {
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
         * Null, not empty, until set, so callers must null-check getAit_list; changes made later
         * to the list passed to setAit_list show through the getter.
         */
        private List<String> ait_list;

        public List<String> getAit_list() {
            return ait_list;
        }

        public void setAit_list(List<String> ait_list) {
            this.ait_list = ait_list;
        }
    }
}
