package com.garviro.bean;

import java.util.List;

public class CustomerInfoItemBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private String cards_info;

        public String getCards_info() {
            return cards_info;
        }

        public void setCards_info(String cards_info) {
            this.cards_info = cards_info;
        }

        public static class DiscountsInfoBean implements java.io.Serializable {
            private String coupon;
            private String voucher;

            public String getCoupon() {
                return coupon;
            }

            public void setCoupon(String coupon) {
                this.coupon = coupon;
            }

            public String getVoucher() {
                return voucher;
            }

            public void setVoucher(String voucher) {
                this.voucher = voucher;
            }
        }
    }
}
