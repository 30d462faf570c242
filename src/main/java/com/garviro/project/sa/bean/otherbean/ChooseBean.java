/*
 * Pairs one string with a selected flag; the fields are public as well as wrapped by accessors,
 * and start as false and null.
 */
package com.garviro.project.sa.bean.otherbean;

/**
 * 描述：选择项的数据及其选中状态
 */

public class ChooseBean {
    public boolean choose;
    public String data;

    public boolean isChoose() {
        return choose;
    }

    public String getData() {
        return data;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setData(String data) {
        this.data = data;
    }
}
