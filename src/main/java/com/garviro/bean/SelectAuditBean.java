package com.garviro.bean;

import java.util.List;

public class SelectAuditBean implements java.io.Serializable {
    private List<String> auditList;

    public List<String> getAuditList() {
        return auditList;
    }

    public void setAuditList(List<String> auditList) {
        this.auditList = auditList;
    }
}
