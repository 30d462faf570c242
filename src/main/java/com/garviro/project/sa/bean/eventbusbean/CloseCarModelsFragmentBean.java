/*
 * Carries a message plus the chosen car's brand image, brand, type, spec and spec id. Only msg
 * comes from the constructor and the rest come through setters, so a receiver sees null for any
 * part not yet set.
 */
package com.garviro.project.sa.bean.eventbusbean;

import java.io.Serializable;

/**
 * Event: a car model was picked (brand, series, spec); also kept in ObjectCache as "closebean".
 */
public class CloseCarModelsFragmentBean implements Serializable {
    private String msg;
    private String brand_img;
    private String car_brand;
    private String car_type;
    private String cars_spec;
    private String spec_id;

    /**
     * Takes only msg; build the object, then call the setters before passing it on, or the car
     * fields stay null.
     */
    public CloseCarModelsFragmentBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBrand_img() {
        return brand_img;
    }

    public void setBrand_img(String brand_img) {
        this.brand_img = brand_img;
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
}
