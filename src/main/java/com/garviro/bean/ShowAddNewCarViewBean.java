/*
 * Carries one boolean flag, fixed in the constructor and returned by getMsg.
 */
package com.garviro.bean;

public class ShowAddNewCarViewBean {
    private boolean msg;

    public ShowAddNewCarViewBean(boolean msg) {
        this.msg = msg;
    }

    public boolean getMsg() {
        return msg;
    }

}
