/*
 * Same layout as the equipment reply: code, msg and a DataBean holding a list of FunctionsBean
 * items plus one free-text functions_remark. Each FunctionsBean pairs a name and overhaul_id with
 * a boolean flag. All accessors store and return references without copying or validation.
 */
package com.garviro.project.sa.bean.urlbean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the reply of GET_FUNCTIONS: the function test items.
 */
public class FunctionBean implements Serializable {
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
         * Null until set; setFunctions keeps the caller's list, so flipping a flag on an item in
         * that list also changes the item returned by getFunctions.
         */
        private List<FunctionsBean> functions;
        private String functions_remark;

        public List<FunctionsBean> getFunctions() {
            return functions;
        }

        public void setFunctions(List<FunctionsBean> functions) {
            this.functions = functions;
        }

        public String getFunctions_remark() {
            return functions_remark;
        }

        public void setFunctions_remark(String functions_remark) {
            this.functions_remark = functions_remark;
        }

        /**
         * Shaped like AndCarBean.GoodsBean but a separate type, so a list of one cannot be
         * assigned to the other without copying the items across.
         */
        public static class FunctionsBean implements Serializable {
            private String name;
            private String overhaul_id;
            /**
             * Primitive, so it starts false and cannot be null; only setBool changes it.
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
