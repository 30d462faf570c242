/*
 * Pairs a text label with a boxed Double value.
 */
package com.garviro.project.boss.bean.otherbean;

public class ValueBean {

    private String valueName;
    /**
     * Boxed, so value may be null; unboxing a null, as in double d = getValue(), throws
     * NullPointerException.
     */
    private Double value;

    public ValueBean(String valueName, Double value) {
        this.valueName = valueName;
        this.value = value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
