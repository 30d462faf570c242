/*
 * Pairs a time string with a boxed Double, which may be null; unboxing a null throws
 * NullPointerException.
 */
package com.garviro.project.boss.bean.otherbean;

public class ValueBean2 {

    private String time;
    private Double value;

    public ValueBean2(String time, Double value) {
        this.time = time;
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
