/*
 * Carries one boolean flag, fixed in the constructor and read through getMsg.
 */
package com.garviro.bean;

public class WashingIsPlanOrModifyBean {
    private boolean msg;
    public WashingIsPlanOrModifyBean(boolean msg) {
        this.msg = msg;
    }

    public boolean getMsg() {
        return msg;
    }
}
