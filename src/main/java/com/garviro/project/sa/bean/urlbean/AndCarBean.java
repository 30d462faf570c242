/*
 * Holds code, msg and a DataBean with a list of GoodsBean entries plus one free-text goods_remark.
 * Each GoodsBean pairs a name and overhaul_id with a boolean flag. The class only stores values
 * and exposes them through getters and setters that neither copy nor validate.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of GET_GOODS: the equipment left in the car.
 */
public class AndCarBean implements Serializable {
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
         * Null until set; setGoods keeps the caller's list itself, so later changes to that list
         * show through getGoods.
         */
        private List<GoodsBean> goods;
        private String goods_remark;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public void setGoods_remark(String goods_remark) {
            this.goods_remark = goods_remark;
        }

        public static class GoodsBean implements Serializable {
            private String name;
            private String overhaul_id;
            /**
             * Primitive, so it reads false until setBool is called and cannot be null; isBool
             * follows the JavaBeans naming for boolean getters.
             */
            private boolean bool;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOverhaul_id() {
                return overhaul_id;
            }

            public void setOverhaul_id(String overhaul_id) {
                this.overhaul_id = overhaul_id;
            }

            public boolean isBool() {
                return bool;
            }

            public void setBool(boolean bool) {
                this.bool = bool;
            }
        }
    }
}
