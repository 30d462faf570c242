package com.garviro.bean;

import java.util.List;

public class SimpleMaintenanceSelectWorkersBean implements java.io.Serializable {
    private List<String> constructionList;
    private String type;

    public List<String> getConstructionList() {
        return constructionList;
    }

    public void setConstructionList(List<String> constructionList) {
        this.constructionList = constructionList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
