/*
 * Holds a status code, a message and a paged payload of rows, each with class_name, parts_brand,
 * parts_percent and sales_price. The list is reached through getSale_list, not getList as in the
 * other paged beans here, so code written against getList will not find it.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class StocklistBean {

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

    public static class DataBean {

        /**
         * Reads 0 when never set, because it is a primitive int.
         */
        private int all_page;
        private List<SaleListBean> sale_list;

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public List<SaleListBean> getSale_list() {
            return sale_list;
        }

        /**
         * Keeps the passed list reference; null is accepted and returned as is.
         */
        public void setSale_list(List<SaleListBean> sale_list) {
            this.sale_list = sale_list;
        }

        public static class SaleListBean {

            private String class_name;
            private String parts_brand;
            /**
             * parts_percent is a String, so a value such as "12.5" or "12.5%" is kept verbatim,
             * and the caller decides how to parse it.
             */
            private String parts_percent;
            /**
             * Named sales_price here, unlike sales_price_p in the rows of StockSaleBean.
             */
            private String sales_price;

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getParts_brand() {
                return parts_brand;
            }

            public void setParts_brand(String parts_brand) {
                this.parts_brand = parts_brand;
            }

            public String getParts_percent() {
                return parts_percent;
            }

            public void setParts_percent(String parts_percent) {
                this.parts_percent = parts_percent;
            }

            public String getSales_price() {
                return sales_price;
            }

            public void setSales_price(String sales_price) {
                this.sales_price = sales_price;
            }
        }
    }
}
