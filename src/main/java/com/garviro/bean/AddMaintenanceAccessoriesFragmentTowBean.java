/*
 * Holds a list of goods entries. Each entry keeps its name, count, commodity code, commodity id
 * and price as text, plus a boolean selection flag that starts false. Every field has a getter and
 * setter. The list is stored and returned by reference, so changes made through it show in this
 * object.
 */
package com.garviro.bean;

import java.util.List;

public class AddMaintenanceAccessoriesFragmentTowBean implements java.io.Serializable {
    private List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> data;

    public List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> getData() {
        return data;
    }

    public void setData(List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private String name;
        /**
         * Count, like price below, is text, so any arithmetic on it needs parsing and must handle
         * null or non-numeric values.
         */
        private String count;
        private String commodity_code;
        private String commodityid;
        private String price;

        /** Screen state: ticked to be added. */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Only this entry's flag changes; the other entries in the list keep theirs.
         */
        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCommodity_code() {
            return commodity_code;
        }

        public void setCommodity_code(String commodity_code) {
            this.commodity_code = commodity_code;
        }

        public String getCommodityid() {
            return commodityid;
        }

        public void setCommodityid(String commodityid) {
            this.commodityid = commodityid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
