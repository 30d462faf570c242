/*
 * Holds a list of OitemsBean entries under a single DataBean, each entry with an overhaul id, a
 * status string and a name. Id and status have setters. name has only a getter, so it is filled
 * only through deserialization, reflection or code inside the class.
 */
package com.garviro.bean;

import java.util.List;

public class OverhaulProjectBean implements java.io.Serializable {
    private OverhaulProjectBean.DataBean data;

    public OverhaulProjectBean.DataBean getData() {
        return data;
    }

    public void setData(OverhaulProjectBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private List<DataBean.OitemsBean> oitems;

        /**
         * Returns the stored list itself, so a status set on an item taken from it changes that
         * item in place inside this bean.
         */
        public List<DataBean.OitemsBean> getOitems() {
            return oitems;
        }

        public void setOitems(List<DataBean.OitemsBean> oitems) {
            this.oitems = oitems;
        }

        public static class OitemsBean implements java.io.Serializable {
            private String overhaul_id;
            private String status;
            private String name;

            public String getName() {
                return name;
            }

            public String getOverhaul_id() {
                return overhaul_id;
            }

            public void setOverhaul_id(String overhaul_id) {
                this.overhaul_id = overhaul_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
