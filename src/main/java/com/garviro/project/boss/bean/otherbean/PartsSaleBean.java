/*
 * Holds the figures for one parts sales display as paired plain and Sale variants of title,
 * pValue, value and a rise flag, plus a list of ValueBean entries. Everything is set through a
 * nine-argument constructor and can be replaced afterwards through setters. No value is computed
 * or checked here.
 */
package com.garviro.project.boss.bean.otherbean;

import java.util.List;

/*
*@描述          配件销售
*/

public class PartsSaleBean {
    private String title;
    private String titleSale;
    private String pValue;
    private String pValueSale;
    private String value;
    private String valueSale;
    private boolean isRise;
    private boolean isRiseSale;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace it
     * without the accessors.
     */
    List<ValueBean> list;

    /**
     * Arguments arrive in a different order from the field declarations, with the list first. The
     * six String parameters are positional and adjacent, so swapping a plain value with its Sale
     * twin still compiles, as does swapping the two booleans.
     */
    public PartsSaleBean(List<ValueBean> list, String title, String titleSale, String pValue, String pValueSale, String value, String valueSale, boolean isRise, boolean isRiseSale) {
        this.list = list;
        this.title = title;
        this.titleSale = titleSale;
        this.pValue = pValue;
        this.pValueSale = pValueSale;
        this.value = value;
        this.valueSale = valueSale;
        this.isRise = isRise;
        this.isRiseSale = isRiseSale;
    }

    public List<ValueBean> getList() {
        return list;
    }

    public void setList(List<ValueBean> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleSale() {
        return titleSale;
    }

    public void setTitleSale(String titleSale) {
        this.titleSale = titleSale;
    }

    /**
     * The lowercase p after get keeps the JavaBeans property name as pValue.
     */
    public String getpValue() {
        return pValue;
    }

    public void setpValue(String pValue) {
        this.pValue = pValue;
    }

    public String getpValueSale() {
        return pValueSale;
    }

    public void setpValueSale(String pValueSale) {
        this.pValueSale = pValueSale;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueSale() {
        return valueSale;
    }

    public void setValueSale(String valueSale) {
        this.valueSale = valueSale;
    }

    public boolean isRise() {
        return isRise;
    }

    public void setIsRise(boolean isRise) {
        this.isRise = isRise;
    }

    public boolean isRiseSale() {
        return isRiseSale;
    }

    public void setIsRiseSale(boolean isRiseSale) {
        this.isRiseSale = isRiseSale;
    }
}
