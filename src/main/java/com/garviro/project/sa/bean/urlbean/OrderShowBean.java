/*
 * Maps one page of the order list: the outer reply holds a single data object, which carries the
 * page count, a total and the order rows for this page. Gson fills the fields directly by name, so
 * the three nesting levels must match the reply's shape. data must be an object and order_list an
 * array, and a mismatch at either level makes Gson throw JsonSyntaxException.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of ORDER_LIST: one page of the order board.
 */
public class OrderShowBean implements Serializable {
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
         * all_page is an int, so a reply that omits it reads as 0, the same as an explicit zero.
         */
        private int all_page;
        /**
         * total stays a string while all_page is numeric, and nothing here parses total or checks
         * it against the size of order_list.
         */
        private String total;
        private List<OrderListBean> order_list;

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        /**
         * One order row in which every field but ait_report is text, so ordercode, queue_id and
         * status hold whatever values the server sends, with no check.
         */
        public static class OrderListBean implements Serializable {
            private String ordercode;
            private String queue_id;
            private String car_number;
            private String plate_color;
            private String brand_img;
            private String cars_spec;
            private String create_time;
            private String service;
            private String status;
            /**
             * A JSON boolean that Gson leaves false when the row has no ait_report key, so a
             * missing key cannot be told apart from an explicit false. The accessor is
             * isAit_report, but Gson reads the field rather than the accessor.
             */
            private boolean ait_report;

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            public String getQueue_id() {
                return queue_id;
            }

            public void setQueue_id(String queue_id) {
                this.queue_id = queue_id;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getPlate_color() {
                return plate_color;
            }

            public void setPlate_color(String plate_color) {
                this.plate_color = plate_color;
            }

            public String getBrand_img() {
                return brand_img;
            }

            public void setBrand_img(String brand_img) {
                this.brand_img = brand_img;
            }

            public String getCars_spec() {
                return cars_spec;
            }

            public void setCars_spec(String cars_spec) {
                this.cars_spec = cars_spec;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getService() {
                return service;
            }

            public void setService(String service) {
                this.service = service;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isAit_report() {
                return ait_report;
            }

            public void setAit_report(boolean ait_report) {
                this.ait_report = ait_report;
            }
        }
    }
}
