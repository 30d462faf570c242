/*
 * Holds a parts-list response: a code and msg string and a list of DataBean entries, each
 * describing one part line through brand, cost, quantity, name, attribute and fee values. Every
 * member is a field with a plain getter and setter that return or assign it directly, with no
 * checks or conversion.
 */
package com.garviro.project.sa.bean.urlbean;

import java.util.List;

public class PartsBean {
    private String code;
    private String msg;
    /**
     * Unlike the single payload object in OrderInspectPadBean, data is a List. It is null until
     * set, and the setter keeps the caller's list reference rather than a copy.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String parts_brand;
        private String cost;
        private String out_type;
        /**
         * is_ok_del and is_del are primitive ints, so an entry that never had them set reads 0 and
         * cannot represent a missing value.
         */
        private int is_ok_del;
        private int is_del;
        private String parts_id;
        /**
         * count, cost, parts_num and parts_fee are Strings, so arithmetic on them needs parsing.
         * parts_total is not computed from them here, and setting either side leaves the other
         * unchanged.
         */
        private String count;
        private String cname;
        private String cattr;
        private String commodity_code;
        private String parts_num;
        private String parts_fee;
        /**
         * parts_total is a boxed Double and may be null. Unboxing it into a double, for example in
         * a sum, throws NullPointerException, so callers must check for null first.
         */
        private Double parts_total;

        public String getParts_brand() {
            return parts_brand;
        }

        public void setParts_brand(String parts_brand) {
            this.parts_brand = parts_brand;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getOut_type() {
            return out_type;
        }

        public void setOut_type(String out_type) {
            this.out_type = out_type;
        }

        public int getIs_ok_del() {
            return is_ok_del;
        }

        public void setIs_ok_del(int is_ok_del) {
            this.is_ok_del = is_ok_del;
        }

        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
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

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getCattr() {
            return cattr;
        }

        public void setCattr(String cattr) {
            this.cattr = cattr;
        }

        public String getCommodity_code() {
            return commodity_code;
        }

        public void setCommodity_code(String commodity_code) {
            this.commodity_code = commodity_code;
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

        public Double getParts_total() {
            return parts_total;
        }

        public void setParts_total(Double parts_total) {
            this.parts_total = parts_total;
        }
    }
}
