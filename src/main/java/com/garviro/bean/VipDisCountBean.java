/*
 * Exposes the reply as data, then two lists, then items, with getters only all the way down to the
 * items. On each item only the amount field and the select flag can be written, so counts and
 * selections change in place on the same objects while ids, titles and money stay as received.
 */
package com.garviro.bean;

import java.util.List;

/**
 * Reply of the shop's discounts (store_user/users/discounts): the coupons and the vouchers (red
 * packets) that can be sent to a customer, with how many are left. select is screen state.
 */
public class VipDisCountBean implements java.io.Serializable {
    /**
     * No setter, so data is filled only by writing the field directly, as reflection or Java
     * deserialization does; otherwise getData returns null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {
        private List<CouponBean> coupon;
        private List<VoucherBean> voucher;

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public List<VoucherBean> getVoucher() {
            return voucher;
        }

        public static class CouponBean implements java.io.Serializable {
            private String id;
            private String title;
            private String services;
            /**
             * count is text; setCount stores the new value as given, with no parsing or lower
             * bound, so a caller that lowers it must parse, compute and write the result back.
             */
            private String count;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getServices() {
                return services;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class VoucherBean implements java.io.Serializable {
            private String id;
            private String name;
            private String money;
            /**
             * num is the vouchers' counterpart to the coupons' count, under a different name, and
             * is likewise text written back through setNum.
             */
            private String num;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
