/*
 * Carries a single message string, fixed when the object is built.
 */
package com.garviro.bean;

public class QIUnqualifiedInfoBean {
    private String msg;
    public QIUnqualifiedInfoBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
