package com.garviro.bean;

import java.util.List;

public class order_subjectsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private List<String> orignal;

        public List<String> getOrignal() {
            return orignal;
        }

        public void setOrignal(List<String> orignal) {
            this.orignal = orignal;
        }
    }
}
