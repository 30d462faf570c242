/*
 * Holds a list of parts rows under data, each with identifiers, a fee, two counts, a name and a
 * selection flag. All numbers arrive and stay as text; data and every row field are null until
 * set, except selected, which starts false.
 */
package com.garviro.bean.URLBean;

import java.util.List;

public class seller_show_partsBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private boolean selected;
        private String parts_num;
        private String parts_fee;
        /**
         * selectCount and count are separate fields, so writing one leaves the other as it was;
         * both are Strings and need parsing before any arithmetic or comparison.
         */
        private String selectCount;
        private String parts_id;
        private String count;
        private String commodity_code;
        private String cname;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getParts_num() {
            return parts_num;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }

        public String getParts_fee() {
            return parts_fee;
        }

        public void setParts_fee(String parts_fee) {
            this.parts_fee = parts_fee;
        }

        public String getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(String selectCount) {
            this.selectCount = selectCount;
        }

        public String getParts_id() {
            return parts_id;
        }

        public void setParts_id(String parts_id) {
            this.parts_id = parts_id;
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

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        /**
         * A second setter for the same field as setSelected; calling either one changes what
         * isSelected() returns.
         */
        public void setIsSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
