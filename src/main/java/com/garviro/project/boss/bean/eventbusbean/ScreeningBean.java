/*
 * Carries an int screen and two strings, task_type and name, which the constructor takes in that
 * order.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class ScreeningBean {

    private int screen;
    /**
     * task_type is a String while screen is an int, so one is matched as text and the other as a
     * number.
     */
    private String task_type;
    private String name;

    public ScreeningBean(int screen, String task_type, String name) {
        this.screen = screen;
        this.task_type = task_type;
        this.name = name;
    }

    public int getScreen() {
        return screen;
    }

    public void setScreen(int screen) {
        this.screen = screen;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
