/*
 * Keeps one string passed at construction, exposed only by getMsg.
 */
package com.garviro.bean;

public class QualityInspectionMsgBean {
    private String msg;
    public QualityInspectionMsgBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
