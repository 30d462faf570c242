/*
 * Holds a type string and a list of id-and-name entries, each set and read through plain
 * accessors; nothing is initialised, so both getters return null until their setters run.
 */
package com.garviro.bean;

import java.util.List;

public class SimpleMaintenanceSelectWorkersBean implements java.io.Serializable {
    private List<SimpleMaintenanceSelectWorkersBean.SelectConstructionList> constructionList;
    private String type;

    public List<SimpleMaintenanceSelectWorkersBean.SelectConstructionList> getConstructionList() {
        return constructionList;
    }

    public void setConstructionList(List<SimpleMaintenanceSelectWorkersBean.SelectConstructionList> constructionList) {
        this.constructionList = constructionList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Not static, so every entry is bound to an enclosing SimpleMaintenanceSelectWorkersBean and
     * is created as outer.new SelectConstructionList().
     */
    public class SelectConstructionList implements java.io.Serializable {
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
