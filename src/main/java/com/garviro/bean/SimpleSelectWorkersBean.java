package com.garviro.bean;

import java.util.List;

public class SimpleSelectWorkersBean implements java.io.Serializable {
    private List<SimpleSelectWorkersBean.SelectConstructionList> constructionList;

    public List<SimpleSelectWorkersBean.SelectConstructionList> getConstructionList() {
        return constructionList;
    }

    public void setConstructionList(List<SimpleSelectWorkersBean.SelectConstructionList> constructionList) {
        this.constructionList = constructionList;
    }

    public static class SelectConstructionList implements java.io.Serializable {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
