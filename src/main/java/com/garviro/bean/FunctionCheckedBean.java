/*
 * Holds a data record with a list of function entries, each with an overhaul id, name, status and
 * a checked flag. Its entries have the same shape as the goods entries of CarEquipmentBean, but
 * the two are separate types and cannot be swapped.
 */
package com.garviro.bean;

import java.util.List;

/** Reply of the car's function checks: each function with its overhaul id and state. */
public class FunctionCheckedBean implements java.io.Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements java.io.Serializable {
        private List<FunctionsBean> functions;

        public List<FunctionsBean> getFunctions() {
            return functions;
        }

        public static class FunctionsBean implements java.io.Serializable {
            private String overhaul_id;
            private String name;
            private String status;
            /**
             * The checked flag starts false, and together with status it is the only state on an
             * entry with a setter.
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
