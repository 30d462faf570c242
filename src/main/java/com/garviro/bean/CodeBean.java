/*
 * Holds one text code with a getter and a setter.
 */
package com.garviro.bean;

public class CodeBean implements java.io.Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
