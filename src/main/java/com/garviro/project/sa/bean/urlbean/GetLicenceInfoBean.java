/*
 * Carries a licence reply as code, message and a single data object whose fields are all strings,
 * apart from one list of fitting car entries. A name-based JSON parser fills each field from the
 * key of the same name, so the snake_case names must match the reply's keys exactly. Every nested
 * class is Serializable too, because Java serialization of the outer object walks into data and
 * its list and would throw on any member that is not serializable.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of GET_LICENCE_INFO: the driving licence of the order's car.
 */
public class GetLicenceInfoBean implements Serializable {
    /**
     * Status code kept as a String, so callers compare it as text rather than as a number.
     */
    private String code;
    private String msg;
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
     * Dates, colour and numbers below are all plain strings, so any parsing into dates or numbers
     * is left to the caller; a key missing from the reply leaves its field null.
     */
    public static class DataBean implements Serializable {
        /**
         * Null when the reply omits the key and empty when it sends an empty array, so a caller
         * iterating it must handle both.
         */
        private List<AdaptCarsBean> adapt_cars;
        private String address;
        private String car_body_color;
        private String car_brand;
        /**
         * car_number and carno are two separate keys, each filled on its own; a reply can set one
         * and leave the other null.
         */
        private String car_number;
        private String carno;
        private String cartype;
        private String carvin;
        private String engine_number;
        /**
         * One string, not a list; any splitting into separate images happens outside this class.
         */
        private String images;
        private String issue_date;
        private String model;
        private String owner;
        private String register_date;
        private String use_character;

        /**
         * Returns the live list reference, so changes a caller makes to it change this bean.
         */
        public List<AdaptCarsBean> getAdapt_cars() {
            return adapt_cars;
        }

        public void setAdapt_cars(List<AdaptCarsBean> adapt_cars) {
            this.adapt_cars = adapt_cars;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getCarno() {
            return carno;
        }

        public void setCarno(String carno) {
            this.carno = carno;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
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

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getRegister_date() {
            return register_date;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public String getUse_character() {
            return use_character;
        }

        public void setUse_character(String use_character) {
            this.use_character = use_character;
        }

        /**
         * Same four string fields as the entry in GetUserVinBean but without its checked flag, so
         * the two types are not interchangeable and converting between them means copying field by
         * field.
         */
        public static class AdaptCarsBean implements Serializable {
            private String brand;
            private String spec;
            private String spec_id;
            private String type;

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
