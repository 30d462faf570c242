package com.garviro.bean;

public class DataBean implements java.io.Serializable {
    private String dataData;

    public String getDataData() {
        return dataData;
    }

    public void setDataData(String dataData) {
        this.dataData = dataData;
    }

    /** The figure shown under the name (from the data board reply). */
    private String dataValue;

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
