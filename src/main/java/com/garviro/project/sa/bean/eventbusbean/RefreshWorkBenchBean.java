package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: the order board must reload (state = the status tab to show).
 */
public class RefreshWorkBenchBean {
    private int state;

    public RefreshWorkBenchBean(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
