/*
 * Holds the values sent when an order is created: the sender, the owner, the vehicle, the advisor
 * and service team, insurance and unit-customer flags, and production and parts lists typed with
 * the appointment bean's nested classes. It only holds data, with one getter and setter per field
 * and no checks, conversion or computed values. No field has an initializer, so every getter
 * returns null until its setter has run, and callers must fill in whatever the request needs
 * before it is built.
 */
package com.garviro.project.sa.bean.otherbean;

import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;

import java.util.List;

/**
 * 描述：创建订单的网络请求的对象
 */
public class BuildOrderBean {
    /**
     * Sender name, paired with send_mobile and send_id_card below; nothing in this class links the
     * three, so each must be set on its own.
     */
    private String send_name;
    private String repairtype;  //报修类型
    private String description; //描述
    /**
     * A String here, while UploadBean keeps is_insurance as an int that starts at 1, so copying
     * between the two needs a conversion; this one stays null until set.
     */
    private String is_insurance; //是否报保险
    /**
     * Also a String, whereas UploadBean holds the matching target_id as an int that starts at 0.
     */
    private String targetid;    //接车顾问id
    private String plate_color; //车牌颜色
    private String car_number;  //车牌号
    private String service;     //服务团队文字描述
    private String serviceid;   //服务团队id
    private String store_alias; //展厅区域
    private String send_mobile; //送车人手机号
    private String send_id_card;    //送车人身份证号
    private String user_id;     //用户id
    private String id_card;     //车主身份证号
    private String ordercode;   //订单号
    private String mobile;      //车主手机号
    /**
     * A String flag with no default, unlike UploadBean whose is_unit starts as "0"; unit_full_name
     * below is stored whatever this value is.
     */
    private String is_unit;     //是否为单位客户
    private String unit_full_name;  //单位全称
    /**
     * The element types are the nested classes of GetAppointmentBean, so entries taken from an
     * appointment can be added without conversion.
     */
    private List<GetAppointmentBean.DataBean.SubjectBean> subjects;   //生产清单
    private List<GetAppointmentBean.DataBean.PartsBean> parts;        //配件清单

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRepairtype() {
        return repairtype;
    }

    public void setRepairtype(String repairtype) {
        this.repairtype = repairtype;
    }

    public String getIs_insurance() {
        return is_insurance;
    }

    public void setIs_insurance(String is_insurance) {
        this.is_insurance = is_insurance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getPlate_color() {
        return plate_color;
    }

    public void setPlate_color(String plate_color) {
        this.plate_color = plate_color;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getStore_alias() {
        return store_alias;
    }

    public void setStore_alias(String store_alias) {
        this.store_alias = store_alias;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public void setSend_mobile(String send_mobile) {
        this.send_mobile = send_mobile;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getSend_id_card() {
        return send_id_card;
    }

    public void setSend_id_card(String send_id_card) {
        this.send_id_card = send_id_card;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getIs_unit() {
        return is_unit;
    }

    public void setIs_unit(String is_unit) {
        this.is_unit = is_unit;
    }

    public String getUnit_full_name() {
        return unit_full_name;
    }

    public void setUnit_full_name(String unit_full_name) {
        this.unit_full_name = unit_full_name;
    }

    public List<GetAppointmentBean.DataBean.SubjectBean> getSubjects() {
        return subjects;
    }

    /**
     * Keeps the list reference it is given rather than a copy, so later changes to the caller's
     * list show up here; setParts works the same way.
     */
    public void setSubjects(List<GetAppointmentBean.DataBean.SubjectBean> subjects) {
        this.subjects = subjects;
    }

    public List<GetAppointmentBean.DataBean.PartsBean> getParts() {
        return parts;
    }

    public void setParts(List<GetAppointmentBean.DataBean.PartsBean> parts) {
        this.parts = parts;
    }
}
