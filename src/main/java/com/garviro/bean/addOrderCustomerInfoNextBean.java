package com.garviro.bean;

import java.util.List;

public class addOrderCustomerInfoNextBean implements java.io.Serializable {
    private String code;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
