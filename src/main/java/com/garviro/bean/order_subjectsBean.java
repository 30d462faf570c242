package com.garviro.bean;

import java.util.List;

public class order_subjectsBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private List<String> orignal;

        public List<String> getOrignal() {
            return orignal;
        }

        public void setOrignal(List<String> orignal) {
            this.orignal = orignal;
        }
    }
}
