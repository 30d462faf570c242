/*
 * Holds a list of name and id pairs under constructionList. It has the same shape as the audit and
 * maintenance list beans but is a distinct type, so those lists cannot be swapped for one another.
 */
package com.garviro.bean;

import java.util.List;

public class SelectConstructionBean implements java.io.Serializable {
    /**
     * Null until setConstructionList runs; the getter hands back the same list object that was
     * stored.
     */
    private List<SelectConstructionBean.SelectConstructionList> constructionList;

    public List<SelectConstructionBean.SelectConstructionList> getConstructionList() {
        return constructionList;
    }

    public void setConstructionList(List<SelectConstructionBean.SelectConstructionList> constructionList) {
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
