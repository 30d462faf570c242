package com.garviro.bean;

public class LoginInfoBean implements java.io.Serializable {
    private LoginInfoBean.DataBean data;
    private LoginInfoBean.DataBean.StaffInfoBean staff_info;
    private String role;
    private String alias;
    private String real_name;

    public LoginInfoBean.DataBean getData() {
        return data;
    }

    public void setData(LoginInfoBean.DataBean data) {
        this.data = data;
    }

    public LoginInfoBean.DataBean.StaffInfoBean getStaff_info() {
        return staff_info;
    }

    public void setStaff_info(LoginInfoBean.DataBean.StaffInfoBean staff_info) {
        this.staff_info = staff_info;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public static class DataBean implements java.io.Serializable {
        private String store_name;
        private LoginInfoBean.DataBean.StaffInfoBean staff_info;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public LoginInfoBean.DataBean.StaffInfoBean getStaff_info() {
            return staff_info;
        }

        public void setStaff_info(LoginInfoBean.DataBean.StaffInfoBean staff_info) {
            this.staff_info = staff_info;
        }

        public static class StaffInfoBean implements java.io.Serializable {
            private String app_menu;
            private String tag;
            private String role;
            private String alias;
            private String real_name;

            public String getApp_menu() {
                return app_menu;
            }

            public void setApp_menu(String app_menu) {
                this.app_menu = app_menu;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }
        }
    }
}
