/*
 * Holds four strings, avatar, to_user_name, my_content and time, plus a boolean is_praise.
 */
package com.garviro.project.boss.bean.receivebean;

public class MyNewsBean {

    private String avatar;
    private String to_user_name;
    private String my_content;
    private String time;
    /**
     * Primitive boolean, so it reads false until setIs_praise(true) is called, while the String
     * fields start null.
     */
    private boolean is_praise;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getMy_content() {
        return my_content;
    }

    public void setMy_content(String my_content) {
        this.my_content = my_content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The getter is named isIs_praise after the field is_praise, not isPraise.
     */
    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }
}
