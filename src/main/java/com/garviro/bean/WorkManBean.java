/*
 * Groups staff by work type: data holds works, each work has a type_name and its staff, and each
 * staff member carries a name, an id and a selection flag. Every list and string is null until
 * set; selection starts false on each StaffBean and is kept per object, so a person listed under
 * two works has two separate flags.
 */
package com.garviro.bean;

import java.util.List;

public class WorkManBean implements java.io.Serializable {
    private WorkManBean.DataBean data;

    public WorkManBean.DataBean getData() {
        return data;
    }

    public void setData(WorkManBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private List<WorkManBean.DataBean.WorksBean> works;

        public List<WorkManBean.DataBean.WorksBean> getWorks() {
            return works;
        }

        public void setWorks(List<WorkManBean.DataBean.WorksBean> works) {
            this.works = works;
        }

        public static class WorksBean implements java.io.Serializable {
            private List<WorkManBean.DataBean.WorksBean.StaffBean> staff;
            private String type_name;

            public List<WorkManBean.DataBean.WorksBean.StaffBean> getStaff() {
                return staff;
            }

            public void setStaff(List<WorkManBean.DataBean.WorksBean.StaffBean> staff) {
                this.staff = staff;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public static class StaffBean implements java.io.Serializable {
                /**
                 * The field isSelected yields accessors isIsSelected() and setIsSelected(); a bean
                 * reader deriving property names from them sees a property called isSelected.
                 */
                private boolean isSelected;
                private String real_name;
                /**
                 * staff_id is text, so matching members across works must use equals rather than
                 * ==.
                 */
                private String staff_id;

                public boolean isIsSelected() {
                    return isSelected;
                }

                public void setIsSelected(boolean isSelected) {
                    this.isSelected = isSelected;
                }

                public String getReal_name() {
                    return real_name;
                }

                public void setReal_name(String real_name) {
                    this.real_name = real_name;
                }

                public String getStaff_id() {
                    return staff_id;
                }

                public void setStaff_id(String staff_id) {
                    this.staff_id = staff_id;
                }
            }
        }
    }
}
