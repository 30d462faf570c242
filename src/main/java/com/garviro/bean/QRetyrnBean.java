/*
 * Wraps a single message string with a getter and no setter.
 */
package com.garviro.bean;

public class QRetyrnBean {
    private String msg;
    public QRetyrnBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
