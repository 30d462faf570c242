package com.garviro.project.boss.bean.urlbean;

/**
 * One tab of the customer classes: its name and how many customers it holds.
 */
public class UserTitleBean {

    private String name;
    private String number;

    public UserTitleBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
