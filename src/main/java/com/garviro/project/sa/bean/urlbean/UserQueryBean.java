/*
 * Gathers one lookup result into a tree: the top object has code, msg and a DataBean, which holds
 * last_time, one UsersDetailsBean, a list of UsersCarsBean and a list of OrderListBean. The three
 * nested types are independent; nothing links a car or an order to the customer record except
 * their place in the same DataBean. Every value, including ids, flags and day counts, is a String,
 * so callers parse or compare text. The classes only store what the reply contains.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of USER_QUERY: the customer, cars and orders known for a plate.
 */
public class UserQueryBean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * last_time is raw text with no date parsing, so comparing two of these values orders them
         * as strings unless the caller parses them first.
         */
        private String last_time;
        /**
         * A single object rather than a list; with no customer in the reply it stays null, so
         * callers should check it before reading realname or mobile.
         */
        private UsersDetailsBean users_details;
        /**
         * Either list may be null when its key is absent, while an empty reply array gives an
         * empty list; code that loops must handle both.
         */
        private List<UsersCarsBean> users_cars;
        private List<OrderListBean> order_list;

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public UsersDetailsBean getUsers_details() {
            return users_details;
        }

        public void setUsers_details(UsersDetailsBean users_details) {
            this.users_details = users_details;
        }

        public List<UsersCarsBean> getUsers_cars() {
            return users_cars;
        }

        public void setUsers_cars(List<UsersCarsBean> users_cars) {
            this.users_cars = users_cars;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        /**
         * Each nested class implements Serializable, which Java requires of every object in the
         * graph; the List fields must also hold serializable list instances for writeObject to
         * succeed.
         */
        public static class UsersDetailsBean implements Serializable {
            private String user_id;
            private String realname;
            private String mobile;
            /**
             * is_unit is a String, so a test on it compares text with equals; unit_full_name is a
             * separate field that nothing here fills from it.
             */
            private String is_unit;
            private String unit_full_name;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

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

        /**
         * car_number, carvin and the two colour fields are independent strings, and nothing here
         * keeps a car_number unique across the list.
         */
        public static class UsersCarsBean implements Serializable {
            private String car_id;
            private String car_brand;
            private String car_info;
            /**
             * brand_img holds text only; using whatever it names is left to callers.
             */
            private String brand_img;
            private String car_number;
            private String carvin;
            private String car_body_color;
            private String plate_color;

            public String getCar_id() {
                return car_id;
            }

            public void setCar_id(String car_id) {
                this.car_id = car_id;
            }

            public String getCar_brand() {
                return car_brand;
            }

            public void setCar_brand(String car_brand) {
                this.car_brand = car_brand;
            }

            public String getCar_info() {
                return car_info;
            }

            public void setCar_info(String car_info) {
                this.car_info = car_info;
            }

            public String getBrand_img() {
                return brand_img;
            }

            public void setBrand_img(String brand_img) {
                this.brand_img = brand_img;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getCarvin() {
                return carvin;
            }

            public void setCarvin(String carvin) {
                this.carvin = carvin;
            }

            public String getCar_body_color() {
                return car_body_color;
            }

            public void setCar_body_color(String car_body_color) {
                this.car_body_color = car_body_color;
            }

            public String getPlate_color() {
                return plate_color;
            }

            public void setPlate_color(String plate_color) {
                this.plate_color = plate_color;
            }
        }

        /**
         * status, repairtype and end_days are all text, so for end_days "3" a caller must parse it
         * to 3 before any comparison or arithmetic.
         */
        public static class OrderListBean implements Serializable {
            private String ordercode;
            private String status;
            private String repairtype;
            /**
             * appointment is raw text like last_time, with no parsing or format check here.
             */
            private String appointment;
            private String end_days;

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRepairtype() {
                return repairtype;
            }

            public void setRepairtype(String repairtype) {
                this.repairtype = repairtype;
            }

            public String getAppointment() {
                return appointment;
            }

            public void setAppointment(String appointment) {
                this.appointment = appointment;
            }

            public String getEnd_days() {
                return end_days;
            }

            public void setEnd_days(String end_days) {
                this.end_days = end_days;
            }
        }
    }
}
