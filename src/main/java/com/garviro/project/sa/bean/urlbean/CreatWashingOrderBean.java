/*
 * The reply's DataBean carries two Strings, ordercode and query_url. Both start null and are only
 * stored and returned, with no transformation.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * Gson bean of the reply of CREATE_WASH.
 */
public class CreatWashingOrderBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Null until setData runs, so reading getData().getOrdercode() needs a null check on the
     * DataBean first.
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
        private String ordercode;
        /**
         * Held as plain text; nothing here parses it or checks that it is a well-formed URL.
         */
        private String query_url;

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getQuery_url() {
            return query_url;
        }

        public void setQuery_url(String query_url) {
            this.query_url = query_url;
        }
    }
}
