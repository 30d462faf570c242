/*
 * Groups an order code, an edit flag and a list of nested PartsBean entries. Each entry holds
 * string fields for one part's id, count and fee.
 */
package com.garviro.project.boss.bean.otherbean;

import java.util.List;

/**
 * 维修配件信息bean
 */
public class AddPartsBean {

    /**
     * Starts as the string "1" rather than null; setIs_edit replaces it without any check.
     */
    private String is_edit = "1";
    private String ordercode;
    /**
     * Null until setParts is called. The list is stored by reference, so later changes the caller
     * makes to that list show up here too.
     */
    private List<PartsBean> parts;

    public String getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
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
     * Every value, including counts and fees, is a String, so callers must parse them before doing
     * any arithmetic.
     */
    public static class PartsBean {

        /**
         * Defaults to the string "0", while the other three fields start null.
         */
        private String edit_id = "0";
        private String parts_id;
        private String parts_num;
        private String parts_fee;

        public String getEdit_id() {
            return edit_id;
        }

        public void setEdit_id(String edit_id) {
            this.edit_id = edit_id;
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

        public String getParts_fee() {
            return parts_fee;
        }

        public void setParts_fee(String parts_fee) {
            this.parts_fee = parts_fee;
        }
    }
}
