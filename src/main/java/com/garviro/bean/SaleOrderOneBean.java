package com.garviro.bean;

public class SaleOrderOneBean implements java.io.Serializable {

    public static class DataBean implements java.io.Serializable {

        public static class OrderListBean implements java.io.Serializable {
            private String status;
            private String ordercode;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }
        }
    }
}
