/*
 * Carries a text message and a selected flag, both fixed at construction and read back through
 * getters.
 */
package com.garviro.bean;

/**
 * 发送洗车项目间的数据
 * */
public class SimpleWashingItemMessageBean {
    private String msg;
    private boolean select;

    public SimpleWashingItemMessageBean(String msg, boolean select) {
        this.msg = msg;
        this.select = select;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getSelect() {
        return select;
    }
}
