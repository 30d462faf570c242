/*
 * Holds a list of commodity rows plus two strings, p and ptotal, under one DataBean. Each
 * CommodsBean row carries name, price, id, an is_orignal flag string, SKU properties and a count,
 * all as text, plus a boolean select flag kept on the row itself. The flag lets a displayed list
 * remember which rows were picked. Numeric-looking values stay strings for the caller to parse.
 */
package com.garviro.bean;

import java.util.List;

public class MaintenanceListViewBean implements java.io.Serializable {
    private MaintenanceListViewBean.DataBean data;

    public MaintenanceListViewBean.DataBean getData() {
        return data;
    }

    public void setData(MaintenanceListViewBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * Null until set. The setter keeps the given list instance, so adding or removing rows
         * through getCommods() changes this bean's content.
         */
        private List<MaintenanceListViewBean.DataBean.CommodsBean> commods;
        private String p;
        private String ptotal;

        public List<MaintenanceListViewBean.DataBean.CommodsBean> getCommods() {
            return commods;
        }

        public void setCommods(List<MaintenanceListViewBean.DataBean.CommodsBean> commods) {
            this.commods = commods;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getPtotal() {
            return ptotal;
        }

        public void setPtotal(String ptotal) {
            this.ptotal = ptotal;
        }

        public static class CommodsBean implements java.io.Serializable {
            /**
             * A primitive, so it defaults to false and a freshly built row counts as unselected.
             */
            private boolean select;
            private String name;
            /**
             * Price and count are strings, so a sum over selected rows must parse them. For
             * example, price "12.5" with current_count "2" gives 25.0, while a null or non-numeric
             * value makes that parse throw.
             */
            private String price;
            private String commodity_id;
            private String is_orignal;
            private String sku_properties;
            private String current_count;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            /**
             * Writes the same select field as setSelect, so either setter may be used. isSelect()
             * is the only reader of the field.
             */
            public void setIsSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
