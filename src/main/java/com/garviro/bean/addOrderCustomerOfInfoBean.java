package com.garviro.bean;

import java.util.List;

public class addOrderCustomerOfInfoBean {
    private addOrderCustomerOfInfoBean.DataBean data;

    public addOrderCustomerOfInfoBean.DataBean getData() {
        return data;
    }

    public void setData(addOrderCustomerOfInfoBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<DataBean.UsersCarsBean> users_cars;

        public List<DataBean.UsersCarsBean> getUsers_cars() {
            return users_cars;
        }

        public void setUsers_cars(List<DataBean.UsersCarsBean> users_cars) {
            this.users_cars = users_cars;
        }

        public static class UsersDetailsBean {
        }

        public static class UsersCarsBean {
            private boolean isScaning;
            private boolean isSelect;
            private boolean isAddNewCar;
            private String car_number;
            private String car_id;
            private String spec_id;
            private String brand_pic;
            private String car_info;

            public boolean isIsScaning() {
                return isScaning;
            }

            public void setIsScaning(boolean isScaning) {
                this.isScaning = isScaning;
            }

            public boolean isIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public boolean isIsAddNewCar() {
                return isAddNewCar;
            }

            public void setIsAddNewCar(boolean isAddNewCar) {
                this.isAddNewCar = isAddNewCar;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getCar_id() {
                return car_id;
            }

            public void setCar_id(String car_id) {
                this.car_id = car_id;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getBrand_pic() {
                return brand_pic;
            }

            public void setBrand_pic(String brand_pic) {
                this.brand_pic = brand_pic;
            }

            public String getCar_info() {
                return car_info;
            }

            public void setCar_info(String car_info) {
                this.car_info = car_info;
            }
        }

        public static class DelivererBean {
        }
    }
}
