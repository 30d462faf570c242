package com.garviro.bean;

import java.util.List;

public class SelectMaintenanceBean implements java.io.Serializable {
    private List<String> maintenanceList;

    public List<String> getMaintenanceList() {
        return maintenanceList;
    }

    public void setMaintenanceList(List<String> maintenanceList) {
        this.maintenanceList = maintenanceList;
    }
}
