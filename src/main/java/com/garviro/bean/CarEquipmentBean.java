/*
 * Reads back an error code, its description and a list of goods, each with an overhaul id, name
 * and status. Only an entry's status and checked flag have setters. A screen can therefore tick
 * goods and change their status, while ids and names stay as received.
 */
package com.garviro.bean;

import java.util.List;

/** Reply of the car's equipment list (error_code 0 = done): the goods checked at intake. */
public class CarEquipmentBean implements java.io.Serializable {
    /**
     * error_code is an int, so it reads 0 when the value was never set.
     */
    private int error_code;
    private String error_desc;
    private DataBean data;

    public int getError_code() {
        return error_code;
    }

    public String getError_desc() {
        return error_desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean implements java.io.Serializable {
            private String overhaul_id;
            private String name;
            private String status;
            /**
             * The checked flag starts false for each entry.
             */
            private boolean isChecked;

            public String getOverhaul_id() {
                return overhaul_id;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }
        }
    }
}
