/*
 * Describes one page of parts in the same three-level shape as TwoAddPartsBean, but each entry
 * carries more detail: brand, cost, images, out_type, supplier and class codes, a second commodity
 * identifier and a checked flag. parts_num is a double here and a String in TwoAddPartsBean, so
 * code that moves values between the two beans must convert them. The classes only store values;
 * paging, selection and pricing happen in callers.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of CID_PARTS_PAGE as the recommended parts list shows it.
 */
public class TwoLevelPartsBean implements Serializable {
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
         * A primitive int: a reply without all_page leaves 0, so a loop that runs while a page
         * number starting at 1 is at most all_page makes no pass at all.
         */
        private int all_page;
        private List<ListBean> list;

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String parts_id;
            private String parts_name;
            private String parts_code;
            /**
             * commodity_code and commodityid are separate fields with separate keys; the code
             * keeps no link between them, so setting one leaves the other untouched.
             */
            private String commodity_code;
            private String commodityid;
            private String name;
            private String parts_brand;
            private String parts_fee;
            /**
             * A double that stays 0.0 when the key is missing, so a zero quantity and an absent
             * one look the same; fractional amounts such as 1.5 are held as numbers, unlike the
             * String fields beside it, which need parsing.
             */
            private double parts_num;
            /**
             * count, cost and parts_fee stay as text, so a sum across entries must parse each one;
             * a line total of 60.0 for parts_fee "30" and parts_num 2.0 comes only from caller
             * code.
             */
            private String count;
            private String unit;
            private String cost;
            /**
             * images is one String, not a list; if it holds several names, splitting them is left
             * to callers.
             */
            private String images;
            private String out_type;
            private String supplier_code;
            private String classid;
            /**
             * Starts false and changes only through setChecked; the flag lives on the entry, so
             * selecting an entry changes that object wherever it is referenced.
             */
            private boolean checked;

            public String getParts_id() {
                return parts_id;
            }

            public void setParts_id(String parts_id) {
                this.parts_id = parts_id;
            }

            public String getParts_name() {
                return parts_name;
            }

            public void setParts_name(String parts_name) {
                this.parts_name = parts_name;
            }

            public String getParts_code() {
                return parts_code;
            }

            public void setParts_code(String parts_code) {
                this.parts_code = parts_code;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParts_brand() {
                return parts_brand;
            }

            public void setParts_brand(String parts_brand) {
                this.parts_brand = parts_brand;
            }

            public String getParts_fee() {
                return parts_fee;
            }

            public void setParts_fee(String parts_fee) {
                this.parts_fee = parts_fee;
            }

            public double getParts_num() {
                return parts_num;
            }

            public void setParts_num(double parts_num) {
                this.parts_num = parts_num;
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

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getOut_type() {
                return out_type;
            }

            public void setOut_type(String out_type) {
                this.out_type = out_type;
            }

            public String getSupplier_code() {
                return supplier_code;
            }

            public void setSupplier_code(String supplier_code) {
                this.supplier_code = supplier_code;
            }

            public String getClassid() {
                return classid;
            }

            public void setClassid(String classid) {
                this.classid = classid;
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
