/*
 * Holds a list of name and id pairs. The list and each pair are Serializable, so the whole set can
 * travel through Java serialization.
 */
package com.garviro.bean;

import java.util.List;

public class SelectAuditBean implements java.io.Serializable {
    /**
     * Null until setAuditList is called; the getter returns the stored list itself, not a copy.
     */
    private List<SelectAuditBean.SelectAuditList> auditList;

    public List<SelectAuditBean.SelectAuditList> getAuditList() {
        return auditList;
    }

    public void setAuditList(List<SelectAuditBean.SelectAuditList> auditList) {
        this.auditList = auditList;
    }

    public static class SelectAuditList implements java.io.Serializable {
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
