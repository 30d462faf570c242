/*
 * Carries one int, show, fixed at construction and replaceable through setShow.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class RefreshStoreBean {

    private int show;

    public RefreshStoreBean(int show) {
        this.show = show;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
