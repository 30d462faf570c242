/*
 * Holds the login reply as a tree of plain objects. The outer bean carries code, msg and a
 * DataBean. The DataBean carries the account fields and a Staff_infoBean, which in turn carries a
 * TagBean of tag lists. Every level implements Serializable, so the whole tree can be written and
 * read back as one object graph, and a nested type added without Serializable would make that fail
 * with NotSerializableException.
 */
package com.garviro.project.boss.bean.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the login call (STAFFA): the signed-in staff member, cached as LoginInfo/Info.
 */
public class LoginInfoBean implements Serializable {

    /**
     * code is kept as a String, so callers compare it with equals rather than ==, and it stays
     * null until set.
     */
    private String code;
    private String msg;
    /**
     * Null until set, so a chain such as getData().getStaff_info() throws NullPointerException
     * when data is missing; each level needs its own check.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created on its own without an outer LoginInfoBean instance. It
     * must stay Serializable for the outer bean to serialize.
     */
    public static class DataBean implements Serializable {

        /**
         * is_active and is_change are Strings, not booleans, so whatever text is set is stored as
         * it is and tested by string comparison.
         */
        private String is_active;
        private String is_change;
        private String mobile;
        private String staff_id;
        private String province;
        private Staff_infoBean staff_info;

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public String getIs_change() {
            return is_change;
        }

        public void setIs_change(String is_change) {
            this.is_change = is_change;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Staff_infoBean getStaff_info() {
            return staff_info;
        }

        public void setStaff_info(Staff_infoBean staff_info) {
            this.staff_info = staff_info;
        }

        public static class Staff_infoBean implements Serializable {

            /**
             * Getters return the stored list itself rather than a copy, so adding to the list from
             * getPositions changes this bean.
             */
            private List<String> positions;
            private String avatar;
            private String real_name;
            private String alias;
            private TagBean tag;

            public List<String> getPositions() {
                return positions;
            }

            public void setPositions(List<String> positions) {
                this.positions = positions;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public TagBean getTag() {
                return tag;
            }

            public void setTag(TagBean tag) {
                this.tag = tag;
            }

            /**
             * In the innermost level, three tag groups are lists while store_tags is a single
             * String, so code reading tags has to handle two shapes.
             */
            public static class TagBean implements Serializable {

                private List<String> role_tags;
                private List<String> position_tags;
                private List<String> group_tags;
                private String store_tags;

                public List<String> getRole_tags() {
                    return role_tags;
                }

                public void setRole_tags(List<String> role_tags) {
                    this.role_tags = role_tags;
                }

                public List<String> getPosition_tags() {
                    return position_tags;
                }

                public void setPosition_tags(List<String> position_tags) {
                    this.position_tags = position_tags;
                }

                public List<String> getGroup_tags() {
                    return group_tags;
                }

                public void setGroup_tags(List<String> group_tags) {
                    this.group_tags = group_tags;
                }

                public String getStore_tags() {
                    return store_tags;
                }

                public void setStore_tags(String store_tags) {
                    this.store_tags = store_tags;
                }
            }
        }
    }
}
