/*
 * Wraps one int flag that the constructor sets and setIs_refresh can change; no value is checked
 * or limited.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class RefreshCommentBean {

    private int is_refresh;

    public int getIs_refresh() {
        return is_refresh;
    }

    public void setIs_refresh(int is_refresh) {
        this.is_refresh = is_refresh;
    }

    public RefreshCommentBean(int is_refresh) {
        this.is_refresh = is_refresh;
    }
}
