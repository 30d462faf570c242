package com.garviro.project.boss.bean.otherbean;

/**
 * One cell of the calendar grid; check marks the chosen one.
 */
public class DayItemBean {

    private boolean check;

    public DayItemBean(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
