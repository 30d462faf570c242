/*
 * Gathers what a wash order needs into one object: the car (plate, plate colour, brand, type, spec
 * and spec id) and the customer (user id, mobile, id card). It also holds an optional unit and
 * sender, a description, the store, a service with its fee and id, and a list of products. Every
 * field is text except the product list, none has a default, and nothing is validated, so the
 * caller must fill each value before the order is sent. It and its nested product class implement
 * Serializable, so the whole order serializes at once.
 */
package com.garviro.project.sa.bean.otherbean;

import java.io.Serializable;
import java.util.List;

/**
 * The wash order as CREATE_WASH takes it (sent as the JSON field info).
 */
public class BuildWashingOrderBean implements Serializable {
    private String car_number;
    /**
     * plate_color is stored as given; nothing here limits it to a fixed set of values.
     */
    private String plate_color;
    private String car_brand;
    private String car_type;
    private String cars_spec;
    /**
     * spec_id is held apart from the spec text, so changing one does not update the other.
     */
    private String spec_id;
    private String user_id;
    private String mobile;
    private String targetid;
    private String description;
    private String store_alias;
    private String id_card;
    /**
     * is_unit is a text flag and unit_full_name a separate field; nothing here ties them, so a
     * caller that sets one must keep the other consistent.
     */
    private String is_unit;
    private String unit_full_name;
    /**
     * The send_ fields form a second person's name, mobile and id card, independent of the
     * customer's mobile and id_card above.
     */
    private String send_name;
    private String send_mobile;
    private String send_id_card;
    private String service;
    /**
     * service_fee is text; any total built from it and the products' fee values needs parsing,
     * which fails on null or non-numeric strings.
     */
    private String service_fee;
    private String serviceid;
    /**
     * Null until setCommodity runs, so code that iterates getCommodity() must handle null as well
     * as an empty list.
     */
    private List<CommodityBean> commodity;

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getPlate_color() {
        return plate_color;
    }

    public void setPlate_color(String plate_color) {
        this.plate_color = plate_color;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCars_spec() {
        return cars_spec;
    }

    public void setCars_spec(String cars_spec) {
        this.cars_spec = cars_spec;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStore_alias() {
        return store_alias;
    }

    public void setStore_alias(String store_alias) {
        this.store_alias = store_alias;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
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

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public void setSend_mobile(String send_mobile) {
        this.send_mobile = send_mobile;
    }

    public String getSend_id_card() {
        return send_id_card;
    }

    public void setSend_id_card(String send_id_card) {
        this.send_id_card = send_id_card;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public List<CommodityBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityBean> commodity) {
        this.commodity = commodity;
    }

    /**
     * The order's product line. It has the same fields as the standalone CommodityBean in this
     * package plus is_orignal, but keeps commodity_id as text where that class uses an int.
     */
    public static class CommodityBean implements Serializable {
        private String commodity_id;
        private String code;
        /**
         * commodity_num and fee are strings; a line total such as 2 × 35.00 = 70.00 needs both
         * parsed first.
         */
        private String commodity_num;
        private String commodity_sku;
        private String fee;
        private String name;
        private String is_orignal;

        public String getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCommodity_num() {
            return commodity_num;
        }

        public void setCommodity_num(String commodity_num) {
            this.commodity_num = commodity_num;
        }

        public String getCommodity_sku() {
            return commodity_sku;
        }

        public void setCommodity_sku(String commodity_sku) {
            this.commodity_sku = commodity_sku;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_orignal() {
            return is_orignal;
        }

        public void setIs_orignal(String is_orignal) {
            this.is_orignal = is_orignal;
        }
    }
}
