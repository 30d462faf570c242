/*
 * Holds no state of its own and only hosts DataBean. DataBean nests the car (UsersCarsBean), its
 * owner (UsersDetailsBean) and a list of OrderListBean orders. Every nested class exposes getters
 * only, so fields are filled through deserialization, reflection or code inside the classes, and
 * they stay null otherwise.
 */
package com.garviro.bean;

import java.util.List;

/**
 * Unlike the other wrapper beans, this outer class has no data field, so callers work with
 * QRReturnInfoBean.DataBean directly.
 */
public class QRReturnInfoBean implements java.io.Serializable {

    /** One scanned car (user_order reply): the car, its owner and its latest orders. */
    public static class DataBean implements java.io.Serializable {
        private UsersCarsBean users_cars;
        private UsersDetailsBean users_details;
        /**
         * Null until filled. A null list and an empty list must be told apart before iterating.
         */
        private List<OrderListBean> order_list;

        public UsersCarsBean getUsers_cars() {
            return users_cars;
        }

        public UsersDetailsBean getUsers_details() {
            return users_details;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public static class UsersCarsBean implements java.io.Serializable {
            private String targetid;
            /**
             * spec_id and targetid are strings, so any numeric comparison of them needs parsing by
             * the caller.
             */
            private String spec_id;
            private String car_number;
            private String car_brand;
            private String car_type;
            private String cars_spec;

            public String getTargetid() {
                return targetid;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public String getCar_number() {
                return car_number;
            }

            public String getCar_brand() {
                return car_brand;
            }

            public String getCar_type() {
                return car_type;
            }

            public String getCars_spec() {
                return cars_spec;
            }
        }

        public static class UsersDetailsBean implements java.io.Serializable {
            private String user_id;
            private String username;

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }
        }

        public static class OrderListBean implements java.io.Serializable {
            private String ordercode;
            private String service;
            private String status;
            /**
             * appointment and create_time are unparsed strings and no format is fixed here.
             * Sorting orders by time needs the caller to parse them, because text order matches
             * time order only for fixed-width formats.
             */
            private String appointment;
            private String create_time;

            public String getOrdercode() {
                return ordercode;
            }

            public String getService() {
                return service;
            }

            public String getStatus() {
                return status;
            }

            public String getAppointment() {
                return appointment;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
