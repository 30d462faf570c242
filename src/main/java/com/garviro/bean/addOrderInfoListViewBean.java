/*
 * Declares one commodity row type nested two levels deep; the outer class and DataBean have no
 * fields and act only as namespaces, so the row is named
 * addOrderInfoListViewBean.DataBean.ServiceCommodsBean. The nesting is static throughout, so rows
 * are created without any enclosing instance.
 */
package com.garviro.bean;

public class addOrderInfoListViewBean implements java.io.Serializable {

    public static class DataBean implements java.io.Serializable {

        public static class ServiceCommodsBean implements java.io.Serializable {
            /**
             * count and current_count are separate text values: setting one leaves the other
             * unchanged, and both need parsing before arithmetic.
             */
            private String count;
            /**
             * price is text too, stored exactly as set.
             */
            private String price;
            private String name;
            /**
             * commodity_id is the only id on a row.
             */
            private String commodity_id;
            /**
             * is_orignal is a String flag that callers compare by text, and sku_properties is one
             * string rather than a structured list.
             */
            private String is_orignal;
            private String sku_properties;
            private String current_count;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCommodity_id() {
                return commodity_id;
            }

            public void setCommodity_id(String commodity_id) {
                this.commodity_id = commodity_id;
            }

            public String getIs_orignal() {
                return is_orignal;
            }

            public void setIs_orignal(String is_orignal) {
                this.is_orignal = is_orignal;
            }

            public String getSku_properties() {
                return sku_properties;
            }

            public void setSku_properties(String sku_properties) {
                this.sku_properties = sku_properties;
            }

            public String getCurrent_count() {
                return current_count;
            }

            public void setCurrent_count(String current_count) {
                this.current_count = current_count;
            }
        }
    }
}
