/*
 * Holds a reply code and a nested record with a car type, both as text with getters and setters.
 */
package com.garviro.bean;

public class CarLicenseBean implements java.io.Serializable {
    private String code;
    private CarLicenseBean.DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CarLicenseBean.DataBean getData() {
        return data;
    }

    public void setData(CarLicenseBean.DataBean data) {
        this.data = data;
    }

    /**
     * The nested record is static and Serializable, so it can be written along with the outer
     * bean.
     */
    public static class DataBean implements java.io.Serializable {
        /** "car", "suv" or "van". */
        private String car_type;

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }
    }
}
