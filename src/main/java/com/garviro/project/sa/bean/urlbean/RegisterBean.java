/*
 * Maps a reply that only carries code and msg; Gson drops any other keys in the reply, so nothing
 * else from the save or edit is kept.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * Gson bean of the reply to ORDER_SAVE_MPROJECT / ORDER_EDIT_PARTS.
 */
public class RegisterBean implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
