/*
 * Carries a single message string, set once and read through getMsg.
 */
package com.garviro.bean;

public class RefreshProjectPromptSumBean {
    private String msg;

    public RefreshProjectPromptSumBean(String msg){
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
