/*
 * Wraps a reply whose data holds one interior_check object. The type of that object comes from
 * CommitOrderDecorationBean rather than being defined here.
 */
package com.garviro.project.boss.bean.otherbean;

public class OrderDecorationBean {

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

        /**
         * Because the type is shared, any change to CommitOrderDecorationBean.InteriorCheckBean
         * also changes what this reply can hold.
         */
        private CommitOrderDecorationBean.InteriorCheckBean interior_check;

        public CommitOrderDecorationBean.InteriorCheckBean getInterior_check() {
            return interior_check;
        }

        public void setInterior_check(CommitOrderDecorationBean.InteriorCheckBean interior_check) {
            this.interior_check = interior_check;
        }
    }
}
