/*
 * A plain mutable record of a quote result. It holds strings code, desc and order; doubles
 * ciPremium, tax, biPremium and insDiscount; an int isManual; and insurances and rates typed as
 * Object. Each field has a getter and a setter. Nothing is checked or derived: numeric fields
 * start at zero and the others at null until they are set.
 */
package com.garviro.bean;

public class QuotedBean {

    private String code;
    private String desc;
    /**
     * ciPremium, tax and biPremium are doubles, so arithmetic on them carries binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double ciPremium;
    private double tax;
    private double biPremium;
    /**
     * Typed as Object, so readers must cast to whatever was stored; no shape is enforced.
     */
    private Object insurances;
    private String order;
    /**
     * An int rather than a boolean, so any integer value is accepted here.
     */
    private int isManual;
    private double insDiscount;
    private Object rates;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getCiPremium() {
        return ciPremium;
    }

    public void setCiPremium(double ciPremium) {
        this.ciPremium = ciPremium;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getBiPremium() {
        return biPremium;
    }

    public void setBiPremium(double biPremium) {
        this.biPremium = biPremium;
    }

    public Object getInsurances() {
        return insurances;
    }

    public void setInsurances(Object insurances) {
        this.insurances = insurances;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getIsManual() {
        return isManual;
    }

    public void setIsManual(int isManual) {
        this.isManual = isManual;
    }

    public double getInsDiscount() {
        return insDiscount;
    }

    public void setInsDiscount(double insDiscount) {
        this.insDiscount = insDiscount;
    }

    public Object getRates() {
        return rates;
    }

    public void setRates(Object rates) {
        this.rates = rates;
    }
}
