/*
 * Carries the staff login data as nested holders. The outer object wraps a DataBean with the store
 * name and a StaffInfoBean. That StaffInfoBean holds role, alias and real name, an AppMenuBean of
 * menu strings and a TagBean of tag lists. No level validates or copies what it is given, and each
 * reference starts as null. Readers walking from getData() down to getTag().getRole_tags() must
 * therefore guard every step.
 */
package com.garviro.bean;

import java.util.List;

public class LoginInfoBean implements java.io.Serializable {
    private LoginInfoBean.DataBean data;

    public LoginInfoBean.DataBean getData() {
        return data;
    }

    public void setData(LoginInfoBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * Null until set; getStaff_info() then returns null rather than an empty StaffInfoBean.
         */
        private LoginInfoBean.DataBean.StaffInfoBean staff_info;
        private String store_name;

        public LoginInfoBean.DataBean.StaffInfoBean getStaff_info() {
            return staff_info;
        }

        public void setStaff_info(LoginInfoBean.DataBean.StaffInfoBean staff_info) {
            this.staff_info = staff_info;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public static class StaffInfoBean implements java.io.Serializable {
            private String role;
            private String alias;
            private String real_name;
            /**
             * Held as a wrapper object rather than a bare list, so a missing menu (null app_menu)
             * and an empty menu (app_menu holding an empty list) stay distinguishable.
             */
            private LoginInfoBean.DataBean.StaffInfoBean.AppMenuBean app_menu;
            private LoginInfoBean.DataBean.StaffInfoBean.TagBean tag;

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

            public LoginInfoBean.DataBean.StaffInfoBean.AppMenuBean getApp_menu() {
                return app_menu;
            }

            public void setApp_menu(LoginInfoBean.DataBean.StaffInfoBean.AppMenuBean app_menu) {
                this.app_menu = app_menu;
            }

            public LoginInfoBean.DataBean.StaffInfoBean.TagBean getTag() {
                return tag;
            }

            public void setTag(LoginInfoBean.DataBean.StaffInfoBean.TagBean tag) {
                this.tag = tag;
            }

            public static class AppMenuBean implements java.io.Serializable {
                /**
                 * The setter stores the caller's list itself, not a copy. Later changes to that
                 * list show through getMenu(), and changes made through getMenu() reach the
                 * caller's list.
                 */
                private List<String> menu;

                public List<String> getMenu() {
                    return menu;
                }

                public void setMenu(List<String> menu) {
                    this.menu = menu;
                }
            }

            public static class TagBean implements java.io.Serializable {
                /**
                 * Unlike the other three tags, store tags are a single String rather than a list.
                 * Splitting that string into several values is left to the caller.
                 */
                private String store_tags;
                /**
                 * Each of the three tag lists is kept as the given instance and may be null
                 * independently of the others, so check each one before iterating it.
                 */
                private List<String> role_tags;
                private List<String> group_tags;
                private List<String> position_tags;

                public String getStore_tags() {
                    return store_tags;
                }

                public void setStore_tags(String store_tags) {
                    this.store_tags = store_tags;
                }

                public List<String> getRole_tags() {
                    return role_tags;
                }

                public void setRole_tags(List<String> role_tags) {
                    this.role_tags = role_tags;
                }

                public List<String> getGroup_tags() {
                    return group_tags;
                }

                public void setGroup_tags(List<String> group_tags) {
                    this.group_tags = group_tags;
                }

                public List<String> getPosition_tags() {
                    return position_tags;
                }

                public void setPosition_tags(List<String> position_tags) {
                    this.position_tags = position_tags;
                }
            }
        }
    }
}
