package com.garviro.bean;

import java.util.List;

public class WorkManBean implements java.io.Serializable {
    private List<DataBean.WorksBean.StaffBean> staff;
    private String type_name;
    private boolean isSelected;
    private String real_name;
    private String staff_id;

    public List<DataBean.WorksBean.StaffBean> getStaff() {
        return staff;
    }

    public void setStaff(List<DataBean.WorksBean.StaffBean> staff) {
        this.staff = staff;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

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
