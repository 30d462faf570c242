/*
 * Holds a list of name and id pairs under maintenanceList. The element type is its own nested
 * class, so entries from the audit or construction beans cannot be stored in it.
 */
package com.garviro.bean;

import java.util.List;

public class SelectMaintenanceBean implements java.io.Serializable {
    /**
     * Null until setMaintenanceList runs; the getter returns the stored list itself, not a copy.
     */
    private List<SelectMaintenanceBean.SelectMaintenanceList> maintenanceList;

    public List<SelectMaintenanceBean.SelectMaintenanceList> getMaintenanceList() {
        return maintenanceList;
    }

    public void setMaintenanceList(List<SelectMaintenanceBean.SelectMaintenanceList> maintenanceList) {
        this.maintenanceList = maintenanceList;
    }

    public static class SelectMaintenanceList implements java.io.Serializable {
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
