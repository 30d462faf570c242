/*
 * Immutable holder of one boolean flag set at construction.
 */
package com.garviro.bean;

public class AddNewCarBean {
    private boolean msg;

    public AddNewCarBean(boolean msg) {
        this.msg = msg;
    }

    public boolean getMsg() {
        return msg;
    }
}
