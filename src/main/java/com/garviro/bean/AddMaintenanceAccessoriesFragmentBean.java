package com.garviro.bean;

public class AddMaintenanceAccessoriesFragmentBean {

    public static class DataBean {
        private String classname;

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }
    }
}
