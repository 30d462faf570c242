/*
 * Groups the parts to attach to one order: an order code, an is_add string and a list of part
 * entries. Each entry holds a price, an ID and a quantity as strings. Values are stored as given,
 * with no parsing or validation.
 */
package com.garviro.project.boss.bean.otherbean;

import java.util.List;

public class ModifyPartsBean {

    private String is_add;
    private String ordercode;
    private List<PartsBean> parts;

    public String getIs_add() {
        return is_add;
    }

    public void setIs_add(String is_add) {
        this.is_add = is_add;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    /**
     * This is a different type from SaOrderInfoBean.DataBean.PartsBean despite the same simple
     * name, so code using both must qualify one. All three values are strings, and any arithmetic
     * needs parsing by the caller.
     */
    public static class PartsBean {

        private String parts_fee;//单价
        private String parts_id;//配件ID
        private String parts_num;//配件数量

        public String getParts_fee() {
            return parts_fee;
        }

        public void setParts_fee(String parts_fee) {
            this.parts_fee = parts_fee;
        }

        public String getParts_id() {
            return parts_id;
        }

        public void setParts_id(String parts_id) {
            this.parts_id = parts_id;
        }

        public String getParts_num() {
            return parts_num;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }
    }
}
