package com.garviro.bean;

import java.util.List;

public class OverhaulProjectBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {

        public static class OitemsBean implements java.io.Serializable {
            private String overhaul_id;
            private String status;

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
