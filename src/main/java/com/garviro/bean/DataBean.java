package com.garviro.bean;

public class DataBean implements java.io.Serializable {
    private String dataData;

    public String getDataData() {
        return dataData;
    }

    public void setDataData(String dataData) {
        this.dataData = dataData;
    }
}
