/*
 * Carries one message string that is fixed at construction, since no setter exists.
 */
package com.garviro.project.boss.bean.otherbean;

public class MaterialItmeCountBean {

    private String msg;

    public MaterialItmeCountBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }


}
