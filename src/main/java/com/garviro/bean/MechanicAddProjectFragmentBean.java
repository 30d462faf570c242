package com.garviro.bean;

/**
 * Carries a string and a flag, both fixed at construction.
 */
public class MechanicAddProjectFragmentBean {

    private String msg1;
    private boolean msg2;

    public MechanicAddProjectFragmentBean(String msg1, boolean msg2) {
        this.msg1 = msg1;
        this.msg2 = msg2;
    }

    public String getMsg1() {
        return msg1;
    }

    public boolean getMsg2() {
        return msg2;
    }
}
