/*
 * Stores one message string given to the constructor, with no way to change it.
 */
package com.garviro.bean;

public class PromptionDialogBean {
    private String msg;
    public PromptionDialogBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
