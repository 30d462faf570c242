/*
 * Holds a customer's data for a new order: their cars as a list, their details, a deliverer, and
 * card information kept as two plain strings. Every field sits behind a getter and setter and
 * starts null, or false for the three booleans on each car. Each car entry pairs its car values
 * (number, ids, picture, description) with three boolean flags that start false and change through
 * their setters.
 */
package com.garviro.bean;

import java.util.List;

public class addOrderCustomerOfInfoBean implements java.io.Serializable {
    private addOrderCustomerOfInfoBean.DataBean data;

    public addOrderCustomerOfInfoBean.DataBean getData() {
        return data;
    }

    public void setData(addOrderCustomerOfInfoBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * The name DataBean.UsersCarsBean resolves to this class's own nested type; getUsers_cars
         * hands back the stored list, not a copy, so edits made through it reach this bean.
         */
        private List<DataBean.UsersCarsBean> users_cars;
        private addOrderCustomerOfInfoBean.DataBean.UsersDetailsBean users_details;
        /**
         * cards_info and cards_num are plain strings, not nested beans or numbers; cards_num must
         * be parsed before any count check.
         */
        private String cards_info;
        /**
         * The deliverer is a separate object from users_details, so its name and phone can differ
         * from the customer's, and either one can be null on its own.
         */
        private addOrderCustomerOfInfoBean.DataBean.DelivererBean deliverer;
        private String cards_num;

        public List<DataBean.UsersCarsBean> getUsers_cars() {
            return users_cars;
        }

        public void setUsers_cars(List<DataBean.UsersCarsBean> users_cars) {
            this.users_cars = users_cars;
        }

        public addOrderCustomerOfInfoBean.DataBean.UsersDetailsBean getUsers_details() {
            return users_details;
        }

        public void setUsers_details(addOrderCustomerOfInfoBean.DataBean.UsersDetailsBean users_details) {
            this.users_details = users_details;
        }

        public String getCards_info() {
            return cards_info;
        }

        public void setCards_info(String cards_info) {
            this.cards_info = cards_info;
        }

        public addOrderCustomerOfInfoBean.DataBean.DelivererBean getDeliverer() {
            return deliverer;
        }

        public void setDeliverer(addOrderCustomerOfInfoBean.DataBean.DelivererBean deliverer) {
            this.deliverer = deliverer;
        }

        public String getCards_num() {
            return cards_num;
        }

        public void setCards_num(String cards_num) {
            this.cards_num = cards_num;
        }

        public static class UsersDetailsBean implements java.io.Serializable {
            private String user_id;
            private String mobile;
            private String realname;
            /**
             * is_unit is a String, not a boolean, so callers compare its text; unit_full_name sits
             * beside it in the same record.
             */
            private String is_unit;
            private String unit_full_name;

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

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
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
        }

        public static class UsersCarsBean implements java.io.Serializable {
            /**
             * Three independent flags with no rule tying them together: more than one can be true
             * at once, and setting one never clears the others.
             */
            private boolean isScaning;
            private boolean isSelect;
            private boolean isAddNewCar;
            private String car_number;
            /**
             * car_id and spec_id are separate text ids; setting one leaves the other untouched.
             */
            private String car_id;
            private String spec_id;
            private String brand_pic;
            /**
             * car_info is a single string stored beside brand_pic; nothing here builds it from the
             * other fields.
             */
            private String car_info;

            /**
             * The accessor names add Is to the field name, so isIsScaning() and setIsScaning() are
             * how this flag is read and written, and the other two flags follow the same pattern.
             */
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

        /**
         * Holds the same two fields as UsersDetailsBean's name and phone but is its own type, so a
         * DelivererBean cannot be passed where a UsersDetailsBean is expected.
         */
        public static class DelivererBean implements java.io.Serializable {
            private String realname;
            private String mobile;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
