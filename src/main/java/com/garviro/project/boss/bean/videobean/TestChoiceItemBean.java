/*
 * Pairs an option's text with a chosen flag; both are set by the constructor and can be changed
 * later, so a list of these can track selection as options are toggled.
 */
package com.garviro.project.boss.bean.videobean;

/**
 * One option of an exam question and whether it is chosen.
 */
public class TestChoiceItemBean {

    private String name;
    private boolean checked;

    public TestChoiceItemBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
