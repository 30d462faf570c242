/*
 * Stores one message string passed at construction, returned by getMsg.
 */
package com.garviro.bean;

public class SelectMaterialItmeBean {
    private String msg;
    public SelectMaterialItmeBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
