/*
 * Holds a reply of a code, a message and a DataBean with target and min_target, both Strings
 * behind plain getters and setters.
 */
package com.garviro.project.boss.bean.urlbean;

public class YearTaskBean {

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

        private String target;
        /**
         * Nothing checks how min_target relates to target. Comparing them needs parsing first,
         * because as Strings "9" sorts after "10".
         */
        private String min_target;

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getMin_target() {
            return min_target;
        }

        public void setMin_target(String min_target) {
            this.min_target = min_target;
        }
    }
}
