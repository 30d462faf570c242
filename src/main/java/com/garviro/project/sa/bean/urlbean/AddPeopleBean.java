/*
 * Holds a three-level reply. The top object has code, msg and one DataBean. DataBean holds a list
 * of WorksBean, and each WorksBean pairs a type_name with a list of StaffBean entries. All state
 * sits in private fields reached only through getters and setters, which store and return
 * references without copying. So a list taken from getWorks or getStaff and then changed is also
 * changed inside the bean. Every class in the tree implements Serializable and none declares
 * serialVersionUID, so the runtime computes one from the class shape.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of ORDER_ADD_PEOPLE: the mechanics by work type.
 */
public class AddPeopleBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Stays null until setData is called, so a caller reading getData().getWorks() must check both
     * levels for null.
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

    public static class DataBean implements Serializable {
        /**
         * Null, not empty, when never set; iterating it without a null check throws
         * NullPointerException.
         */
        private List<WorksBean> works;

        public List<WorksBean> getWorks() {
            return works;
        }

        public void setWorks(List<WorksBean> works) {
            this.works = works;
        }

        public static class WorksBean implements Serializable {
            /**
             * Each WorksBean owns its own staff list; nothing here stops the same staff_id from
             * appearing under several type_name entries.
             */
            private List<StaffBean> staff;
            private String type_name;

            public List<StaffBean> getStaff() {
                return staff;
            }

            public void setStaff(List<StaffBean> staff) {
                this.staff = staff;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public static class StaffBean implements Serializable {
                private String real_name;
                private String staff_id;
                private String staff_img;
                /**
                 * A primitive boolean, so it starts false for every StaffBean and is never null;
                 * only setChecked changes it, and nothing in the class ties it to the other
                 * fields.
                 */
                private boolean checked;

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

                public String getStaff_img() {
                    return staff_img;
                }

                public void setStaff_img(String staff_img) {
                    this.staff_img = staff_img;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
