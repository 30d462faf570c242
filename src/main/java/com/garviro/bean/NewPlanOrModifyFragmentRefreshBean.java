/*
 * Carries a single message string, set once in the constructor and read through getMsg.
 */
package com.garviro.bean;

public class NewPlanOrModifyFragmentRefreshBean {
    private String msg;

    public NewPlanOrModifyFragmentRefreshBean(String msg){
        this.msg = msg;
    }
    public String getMsg(){
        return msg;
    }
}
