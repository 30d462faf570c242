/*
 * Carries one int, show, set by the constructor and changeable through setShow.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class RefreshUserBean {

    private int show;

    public RefreshUserBean(int show) {
        this.show = show;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
