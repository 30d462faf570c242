package com.garviro.bean;

/** Event: open the overhaul details of the order whose code it carries. */
public class enterOverhaulInfoPageBean {
    private String msg;

    public enterOverhaulInfoPageBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
