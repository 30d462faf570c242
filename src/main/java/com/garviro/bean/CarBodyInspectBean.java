/*
 * Serializable record gathering many string fields, two int ids and two lists of per-image
 * classification beans, each with a plain getter and setter. Both list element types are
 * themselves Serializable. The whole object graph can therefore pass through Java serialization as
 * long as the list implementations stored are serializable too. Nothing here checks or converts
 * values; each setter replaces the field as given.
 */
package com.garviro.bean;

import java.io.Serializable;
import java.util.List;

public class CarBodyInspectBean implements Serializable {
    /**
     * Each of these strings starts null, unlike unit_full_name and is_unit below.
     */
    String gas, repairtype, repair_describe, repairnature, repairmile, images, goods_remark, exist, abnormal,mobile,realname,deliver_name,deliver_mobile;
    /**
     * Setters keep the caller's list reference, so later edits to that list show through this
     * bean.
     */
    List<CarBodyInfoClassificationImageBean> image_info;
    /**
     * Holds CarBodyInfoClassificationBean, the variant without direction and remarks, so its
     * element type differs from image_info's.
     */
    List<CarBodyInfoClassificationBean> image_info_sum;
    /**
     * Both ints default to 0 when never set.
     */
    int target_id, user_id;
    /**
     * These two start as an empty string and "0" rather than null. Their getters return non-null
     * until a setter stores null.
     */
    String unit_full_name = "", is_unit = "0";

    public String getIs_unit() {
        return is_unit;
    }

    public void setIs_unit(String is_unit) {
        this.is_unit = is_unit;
    }

    public String getDeliver_name() {
        return deliver_name;
    }

    public void setDeliver_name(String deliver_name) {
        this.deliver_name = deliver_name;
    }

    public String getDeliver_mobile() {
        return deliver_mobile;
    }

    public void setDeliver_mobile(String deliver_mobile) {
        this.deliver_mobile = deliver_mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUnit_full_name() {
        return unit_full_name;
    }

    /**
     * No trimming or validation; whatever string arrives replaces the empty default.
     */
    public void setUnit_full_name(String unit_full_name) {
        this.unit_full_name = unit_full_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGoods_remark() {
        return goods_remark;
    }

    public void setGoods_remark(String goods_remark) {
        this.goods_remark = goods_remark;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * Returns 0 when setUser_id has not run.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }

    public String getGas() {
        return gas;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }

    public String getRepairmile() {
        return repairmile;
    }

    public void setRepairmile(String repairmile) {
        this.repairmile = repairmile;
    }

    public String getRepairnature() {
        return repairnature;
    }

    public void setRepairnature(String repairnature) {
        this.repairnature = repairnature;
    }

    public String getRepair_describe() {
        return repair_describe;
    }

    public void setRepair_describe(String repair_describe) {
        this.repair_describe = repair_describe;
    }

    public String getRepairtype() {
        return repairtype;
    }

    public void setRepairtype(String repairtype) {
        this.repairtype = repairtype;
    }

    public List<CarBodyInfoClassificationImageBean> getImage_info() {
        return image_info;
    }

    /**
     * Null is accepted and later returned unchanged by getImage_info.
     */
    public void setImage_info(List<CarBodyInfoClassificationImageBean> image_info) {
        this.image_info = image_info;
    }

    public List<CarBodyInfoClassificationBean> getImage_info_sum() {
        return image_info_sum;
    }

    public void setImage_info_sum(List<CarBodyInfoClassificationBean> image_info_sum) {
        this.image_info_sum = image_info_sum;
    }

}
