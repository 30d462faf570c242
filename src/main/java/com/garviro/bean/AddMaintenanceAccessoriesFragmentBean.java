/*
 * Carries an int status and a list of entries, each pairing an id with a class name. Status, the
 * list and each id have no setters, so other code can read them but not change them; only an
 * entry's class name can be changed.
 */
package com.garviro.bean;

public class AddMaintenanceAccessoriesFragmentBean implements java.io.Serializable {
    private int status;
    private java.util.List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public java.util.List<DataBean> getData() {
        return data;
    }


    public static class DataBean implements java.io.Serializable {
        private String id;
        private String classname;
        public String getId() {
            return id;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }
    }
}
