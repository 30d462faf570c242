/*
 * Nests the order details under DataBean. OrderInfoBean holds the order and car, UsersInfoBean the
 * customer name and mobile, and SellerBean and LockStaffBean one staff name each; a remark and the
 * material lines sit beside them. No class here has setters, so the fields are filled only by code
 * inside the classes, reflection or deserialization. Callers then read them through the getter
 * chain, checking each level for null.
 */
package com.garviro.bean;

import java.util.List;

/** Reply of one wash/beauty order's details (queue_order_info): the order, its customer, staff and materials. */
public class OrderMessageItemBean implements java.io.Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private OrderInfoBean order_info;
        private UsersInfoBean users_info;
        private SellerBean seller;
        private String remark;
        /**
         * Null until filled, so a chain through getLock_staff().getLock_staff_name() needs a guard
         * at each step.
         */
        private LockStaffBean lock_staff;
        /** One material a line: "name;attribute;quantity;price". */
        private List<String> material;

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public UsersInfoBean getUsers_info() {
            return users_info;
        }

        public SellerBean getSeller() {
            return seller;
        }

        public String getRemark() {
            return remark;
        }

        public LockStaffBean getLock_staff() {
            return lock_staff;
        }

        /**
         * Each string is split on ';' to get its four parts. For example, "wax;large;2;30" gives
         * quantity "2" at index 2 and price "30" at index 3. A line with fewer than four parts
         * leaves index 3 out of range.
         */
        public List<String> getMaterial() {
            return material;
        }

        public static class OrderInfoBean implements java.io.Serializable {
            private String ordercode;
            private String service;
            private String status;
            /** Seconds of work already spent on the order. */
            private String oper_time;
            private String car_number;
            private String car_brand;
            private String car_type;
            private String cars_spec;

            public String getOrdercode() {
                return ordercode;
            }

            public String getService() {
                return service;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Returns the raw text, which callers parse before showing minutes and seconds. For
             * example, "125" gives 2 min 5 s; null or non-numeric text makes Integer.parseInt
             * throw.
             */
            public String getOper_time() {
                return oper_time;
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

        public static class UsersInfoBean implements java.io.Serializable {
            private String realname;
            private String mobile;

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }
        }

        public static class SellerBean implements java.io.Serializable {
            private String real_name;

            public String getReal_name() {
                return real_name;
            }
        }

        public static class LockStaffBean implements java.io.Serializable {
            private String lock_staff_name;

            public String getLock_staff_name() {
                return lock_staff_name;
            }
        }
    }
}
