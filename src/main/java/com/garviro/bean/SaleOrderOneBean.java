/*
 * Holds one order list entry nested two levels deep, with status, order codes and car details. The
 * outer classes carry no fields and only group the entry type.
 */
package com.garviro.bean;

public class SaleOrderOneBean implements java.io.Serializable {

    public static class DataBean implements java.io.Serializable {

        public static class OrderListBean implements java.io.Serializable {
            private String status;
            private String ordercode;
            /**
             * ocode, car_number, car_brand and car_type have getters but no setters, so they stay
             * null unless filled by reflection or deserialization.
             */
            private String ocode;
            private String car_number;
            private String car_brand;
            private String car_type;

            public String getOcode() {
                return ocode;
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

            public String getStatus() {
                return status;
            }

            /**
             * Only status and ordercode can be changed through methods.
             */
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
