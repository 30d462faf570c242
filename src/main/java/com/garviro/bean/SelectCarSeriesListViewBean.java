package com.garviro.bean;

import java.util.List;

public class SelectCarSeriesListViewBean implements java.io.Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
