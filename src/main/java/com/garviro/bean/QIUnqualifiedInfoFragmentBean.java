/*
 * Holds one string set by the constructor and read back through getMsg.
 */
package com.garviro.bean;

public class QIUnqualifiedInfoFragmentBean {
    private String msg;
    public QIUnqualifiedInfoFragmentBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
