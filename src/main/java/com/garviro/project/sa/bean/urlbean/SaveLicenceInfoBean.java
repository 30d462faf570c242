/*
 * Holds the licence details that go out as the info field: the order code and user id, then the
 * plate, owner, model, VIN, engine number, dates, colour, brand, spec and images. With Gson's
 * default naming each field name becomes its JSON key, so renaming a field changes what the server
 * receives. Every value is text, and nothing here validates or converts it, so date format and VIN
 * length are whatever the caller sets.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;

/**
 * The driving licence of the order's car as SAVE_LICENCE_INFO takes it (sent as the JSON field info).
 */
public class SaveLicenceInfoBean implements Serializable {
    /**
     * With Gson's default settings a field left null is left out of the JSON entirely, so an unset
     * ordercode or user_id produces no key at all rather than an empty value.
     */
    private String ordercode;
    private String user_id;
    private String carno;
    private String owner;
    private String address;
    private String model;
    private String carvin;
    private String engine_number;
    private String use_character;
    /**
     * Both dates are plain strings passed through as set, and no format is enforced or parsed.
     */
    private String register_date;
    private String issue_date;
    /**
     * cartype and car_type are separate fields with separate JSON keys, so setting one leaves the
     * other null.
     */
    private String cartype;
    private String car_body_color;
    private String car_brand;
    private String car_type;
    private String cars_spec;
    /**
     * spec_id and cars_spec are kept separately, and nothing here checks that they describe the
     * same spec.
     */
    private String spec_id;
    private String images;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCarvin() {
        return carvin;
    }

    public void setCarvin(String carvin) {
        this.carvin = carvin;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getUse_character() {
        return use_character;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getCar_body_color() {
        return car_body_color;
    }

    public void setCar_body_color(String car_body_color) {
        this.car_body_color = car_body_color;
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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
