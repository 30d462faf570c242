package com.garviro.bean;

public class addOrderInfoListViewBean implements java.io.Serializable {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
