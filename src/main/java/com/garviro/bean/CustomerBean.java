/*
 * Holds a list of customers under a nested data record. Each customer has a real name, id,
 * customer id, mobile and car number, all as text. Every level has getters and setters, and lists
 * are stored and returned by reference.
 */
package com.garviro.bean;

import java.util.List;

public class CustomerBean implements java.io.Serializable {
    private CustomerBean.DataBean data;

    public CustomerBean.DataBean getData() {
        return data;
    }

    public void setData(CustomerBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * The list is null until set, so iterating it needs a null check.
         */
        private List<UsersBean> customer;

        public List<UsersBean> getCustomer() {
            return customer;
        }

        public void setCustomer(List<UsersBean> customer) {
            this.customer = customer;
        }

        public static class UsersBean implements java.io.Serializable {
            private String realname;
            /**
             * id and customer_id are two separate values, and nothing here ties one to the other,
             * so a lookup must use the one its call expects.
             */
            private String id;
            private String customer_id;
            private String mobile;
            private String car_number;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }
        }
    }
}
