package com.garviro.bean;

public class AddMaintenanceAccessoriesFragmentBean implements java.io.Serializable {

    public static class DataBean implements java.io.Serializable {
        private String classname;

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }
    }
}
