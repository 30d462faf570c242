package com.garviro.bean;

import java.util.List;

public class order_subjectsBean implements java.io.Serializable {
    private order_subjectsBean.DataBean data;

    public order_subjectsBean.DataBean getData() {
        return data;
    }

    public void setData(order_subjectsBean.DataBean data) {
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
