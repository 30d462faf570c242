/*
 * Holds one time label and three boxed numbers, a target, an income and a profit value, all set by
 * the constructor. The numbers are Double, so any of them may be null, and unboxing a null into a
 * double throws NullPointerException.
 */
package com.garviro.project.boss.bean.otherbean;

public class ValueBean3 {
    private Double valueTarget;
    private Double valueIncome;
    private Double valueProfit;
    private String time;

    /**
     * Time comes first, then target, income and profit. The three Doubles are positional and share
     * a type, so swapping them still compiles.
     */
    public ValueBean3(String time, Double valueTarget, Double valueIncome, Double valueProfit){
        this.time=time;
        this.valueTarget=valueTarget;
        this.valueIncome=valueIncome;
        this.valueProfit=valueProfit;
    }

    public Double getValueTarget() {
        return valueTarget;
    }

    public void setValueTarget(Double valueTarget) {
        this.valueTarget = valueTarget;
    }

    public Double getValueIncome() {
        return valueIncome;
    }

    public void setValueIncome(Double valueIncome) {
        this.valueIncome = valueIncome;
    }

    public Double getValueProfit() {
        return valueProfit;
    }

    public void setValueProfit(Double valueProfit) {
        this.valueProfit = valueProfit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
