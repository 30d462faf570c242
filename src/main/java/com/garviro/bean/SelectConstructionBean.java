package com.garviro.bean;

import java.util.List;

public class SelectConstructionBean implements java.io.Serializable {
    private List<String> constructionList;

    public List<String> getConstructionList() {
        return constructionList;
    }

    public void setConstructionList(List<String> constructionList) {
        this.constructionList = constructionList;
    }
}
