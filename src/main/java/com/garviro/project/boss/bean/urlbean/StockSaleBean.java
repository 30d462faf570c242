/*
 * Holds a status code, a message and a payload with two parts: one SaleBean summary and a list of
 * SaleListBean rows. The summary and the rows are set separately through setSale and setSale_list,
 * so either can be present without the other, and nothing keeps them consistent.
 */
package com.garviro.project.boss.bean.urlbean;

import java.util.List;

public class StockSaleBean {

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
         * Null until setSale is called, so a caller reading getSale().getProfit() must check for
         * null first.
         */
        private SaleBean sale;
        /**
         * Held by reference as passed in; this bean neither copies nor validates the list.
         */
        private List<SaleListBean> sale_list;

        public SaleBean getSale() {
            return sale;
        }

        public void setSale(SaleBean sale) {
            this.sale = sale;
        }

        public List<SaleListBean> getSale_list() {
            return sale_list;
        }

        public void setSale_list(List<SaleListBean> sale_list) {
            this.sale_list = sale_list;
        }

        public static class SaleBean {

            private String saleroom;
            private String profit;
            /**
             * s_mom and p_mom are plain Strings; nothing here parses them.
             */
            private String s_mom;
            private String p_mom;
            /**
             * sales_price_p appears both here and in SaleListBean as separate fields, so setting
             * one does not change the other.
             */
            private String sales_price_p;

            public String getSaleroom() {
                return saleroom;
            }

            public void setSaleroom(String saleroom) {
                this.saleroom = saleroom;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getS_mom() {
                return s_mom;
            }

            public void setS_mom(String s_mom) {
                this.s_mom = s_mom;
            }

            public String getP_mom() {
                return p_mom;
            }

            public void setP_mom(String p_mom) {
                this.p_mom = p_mom;
            }

            public String getSales_price_p() {
                return sales_price_p;
            }

            public void setSales_price_p(String sales_price_p) {
                this.sales_price_p = sales_price_p;
            }
        }

        /**
         * A different type from the SaleListBean nested in StocklistBean, despite the same simple
         * name. This one carries only class_name and sales_price_p, so imports must name the right
         * enclosing class.
         */
        public static class SaleListBean {

            private String class_name;
            private String sales_price_p;

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getSales_price_p() {
                return sales_price_p;
            }

            public void setSales_price_p(String sales_price_p) {
                this.sales_price_p = sales_price_p;
            }
        }
    }
}
