/*
 * Holds a three-level tree of licence fields: the outer object carries a DataBean, which carries
 * one LicenseInfoBean with seven String fields (images, carvin, engine_number, the two dates,
 * color and cartype). Each level only stores and returns its field, with no checks and no copying.
 * Every reference starts as null, so a chain such as getData().getLicense_info().getCarvin()
 * throws NullPointerException unless each level was set first.
 */
package com.garviro.bean;

import java.util.List;

/**
 * Both nested types are Serializable too, so the whole tree can go through Java serialization as
 * one object graph. A non-serializable nested type would make that fail as soon as its field is
 * non-null.
 */
public class LicenseDataBena implements java.io.Serializable {
    private LicenseDataBena.DataBean data;

    public LicenseDataBena.DataBean getData() {
        return data;
    }

    public void setData(LicenseDataBena.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * Null until set, so readers test it before going one level deeper.
         */
        private DataBean.LicenseInfoBean license_info;

        public DataBean.LicenseInfoBean getLicense_info() {
            return license_info;
        }

        public void setLicense_info(DataBean.LicenseInfoBean license_info) {
            this.license_info = license_info;
        }

        public static class LicenseInfoBean implements java.io.Serializable {
            private String images;
            private String carvin;
            private String engine_number;
            /**
             * Both dates are raw strings and no format is enforced here. Any parsing into a date
             * or any date comparison happens in the caller, and a null or malformed value surfaces
             * there, not in this bean.
             */
            private String register_date;
            private String issue_date;
            private String color;
            private String cartype;

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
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

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getCartype() {
                return cartype;
            }

            public void setCartype(String cartype) {
                this.cartype = cartype;
            }
        }
    }
}
