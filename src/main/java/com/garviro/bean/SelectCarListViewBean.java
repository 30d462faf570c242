package com.garviro.bean;

import java.util.List;

/** Reply of the car brands (order/order/cars_brand): id, name, logo and initial of each. */
public class SelectCarListViewBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {
        private String brand_id;
        private String name;
        private String image;
        private String bfirstletter;

        public String getBrand_id() {
            return brand_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        /** The logo (the screens read it under both names). */
        public String getImges() {
            return image;
        }

        public String getBfirstletter() {
            return bfirstletter;
        }
    }
}
