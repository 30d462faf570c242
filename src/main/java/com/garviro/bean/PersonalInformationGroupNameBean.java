/*
 * Wraps one message string, fixed in the constructor and exposed through getMsg.
 */
package com.garviro.bean;

public class PersonalInformationGroupNameBean {
    private String msg;

    public PersonalInformationGroupNameBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
