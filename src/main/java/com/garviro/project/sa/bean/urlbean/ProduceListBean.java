/*
 * Maps a reply whose data object holds the commods array, so callers reach the product rows in two
 * steps, getData().getCommods(). Each row holds the server's fields as text plus a checked flag.
 * Every nested class is Serializable, so the whole tree can go through Java serialization.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of COMMODS_LIST: the products of a class.
 */
public class ProduceListBean implements Serializable {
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
         * Null when data has no commods key, and getData() is itself null when the reply has no
         * data, so both steps need a check before a loop.
         */
        private List<CommodsBean> commods;

        public List<CommodsBean> getCommods() {
            return commods;
        }

        public void setCommods(List<CommodsBean> commods) {
            this.commods = commods;
        }

        public static class CommodsBean implements Serializable {
            private String commodity_id;
            private String code;
            private String name;
            private String price;
            private String sku_properties;
            /**
             * current_count and count are two separate string fields read from separate keys, and
             * nothing here relates one to the other or parses either.
             */
            private String current_count;
            private String count;
            private String unit;
            private String images;
            /**
             * The key is read exactly as spelled, is_orignal, so correcting the spelling of the
             * field would stop Gson from filling it.
             */
            private String is_orignal;
            /**
             * If the reply has no checked key, Gson leaves this false, so a freshly parsed row
             * reads as unchecked until setChecked(true) is called. The flag then stays with the
             * row, including through Java serialization.
             */
            private boolean checked;

            public String getCommodity_id() {
                return commodity_id;
            }

            public void setCommodity_id(String commodity_id) {
                this.commodity_id = commodity_id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getIs_orignal() {
                return is_orignal;
            }

            public void setIs_orignal(String is_orignal) {
                this.is_orignal = is_orignal;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
