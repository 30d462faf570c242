/*
 * Holds a reply code and a data record with four parts: the customer's details, a list of cars, a
 * list of cards and a record of discounts. Only data on the outer bean and discounts_info on the
 * inner record have setters; every other value is read through getters alone. Coupons and vouchers
 * share one ticket type, so code that shows them can treat both lists the same way.
 */
package com.garviro.bean;

import java.util.List;

/**
 * Reply of store_user/users/user_details: the customer (info), the cars, the member cards and the
 * coupons / vouchers held (discounts_info).
 */
public class CustomerInfoItemBean implements java.io.Serializable {
    private String code;
    private CustomerInfoItemBean.DataBean data;

    public String getCode() {
        return code;
    }

    public CustomerInfoItemBean.DataBean getData() {
        return data;
    }

    public void setData(CustomerInfoItemBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * Each of the four parts is null until filled, so a screen reading, say, getCars() must
         * handle a null list as well as an empty one.
         */
        private InfoBean info;
        private List<CarsBean> cars;
        private List<CardsInfoBean> cards_info;
        /**
         * The type is DataBean.DiscountsInfoBean, nested in this DataBean, which shadows the
         * package-level DataBean inside this class.
         */
        private DataBean.DiscountsInfoBean discounts_info;

        public InfoBean getInfo() {
            return info;
        }

        public List<CarsBean> getCars() {
            return cars;
        }

        public List<CardsInfoBean> getCards_info() {
            return cards_info;
        }

        public DataBean.DiscountsInfoBean getDiscounts_info() {
            return discounts_info;
        }

        public void setDiscounts_info(DataBean.DiscountsInfoBean discounts_info) {
            this.discounts_info = discounts_info;
        }

        public static class InfoBean implements java.io.Serializable {
            private String realname;
            private String mobile;
            /**
             * remark is returned as stored, null included.
             */
            private String remark;
            /** "1" when the customer is under special care. */
            private String exp_care;

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRemark() {
                return remark;
            }

            public String getExp_care() {
                return exp_care;
            }
        }

        /**
         * Each car gives its number, brand, type and spec as text, and a customer can hold
         * several, in list order.
         */
        public static class CarsBean implements java.io.Serializable {
            private String car_number;
            private String car_brand;
            private String car_type;
            private String cars_spec;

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

        public static class CardsInfoBean implements java.io.Serializable {
            private String card_name;
            private String card_num;
            /**
             * balance and end_time are text, so showing or comparing them needs parsing in
             * whatever format they arrive in.
             */
            private String balance;
            private String end_time;

            public String getCard_name() {
                return card_name;
            }

            public String getCard_num() {
                return card_num;
            }

            public String getBalance() {
                return balance;
            }

            public String getEnd_time() {
                return end_time;
            }
        }

        public static class DiscountsInfoBean implements java.io.Serializable {
            /**
             * coupon and voucher are separate lists of the same ticket type, and either can be
             * null on its own.
             */
            private List<TicketBean> coupon;
            private List<TicketBean> voucher;

            public List<TicketBean> getCoupon() {
                return coupon;
            }

            public List<TicketBean> getVoucher() {
                return voucher;
            }

            /** A coupon or voucher held: its name, value and last day. */
            public static class TicketBean implements java.io.Serializable {
                private String name;
                /**
                 * money is text, so a total over tickets needs each value parsed first.
                 */
                private String money;
                private String end_time;

                public String getName() {
                    return name;
                }

                public String getMoney() {
                    return money;
                }

                public String getEnd_time() {
                    return end_time;
                }
            }
        }
    }
}
