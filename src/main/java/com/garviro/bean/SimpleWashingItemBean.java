package com.garviro.bean;

import java.util.List;

public class SimpleWashingItemBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private String order_info;
        private String seller;
        private String remark;
        private DataBean.CommInfoBean comm_info;
        private String users_info;
        private String holder_info;
        private String subjects;
        private String is_lock;
        private String is_free;
        private String operation;
        private String lock_staff;
        private String inspector;

        public String getOrder_info() {
            return order_info;
        }

        public void setOrder_info(String order_info) {
            this.order_info = order_info;
        }

        public String getSeller() {
            return seller;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public DataBean.CommInfoBean getComm_info() {
            return comm_info;
        }

        public void setComm_info(DataBean.CommInfoBean comm_info) {
            this.comm_info = comm_info;
        }

        public String getUsers_info() {
            return users_info;
        }

        public void setUsers_info(String users_info) {
            this.users_info = users_info;
        }

        public String getHolder_info() {
            return holder_info;
        }

        public void setHolder_info(String holder_info) {
            this.holder_info = holder_info;
        }

        public String getSubjects() {
            return subjects;
        }

        public void setSubjects(String subjects) {
            this.subjects = subjects;
        }

        public String getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(String is_lock) {
            this.is_lock = is_lock;
        }

        public String getIs_free() {
            return is_free;
        }

        public void setIs_free(String is_free) {
            this.is_free = is_free;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getLock_staff() {
            return lock_staff;
        }

        public void setLock_staff(String lock_staff) {
            this.lock_staff = lock_staff;
        }

        public String getInspector() {
            return inspector;
        }

        public void setInspector(String inspector) {
            this.inspector = inspector;
        }

        public static class CommInfoBean implements java.io.Serializable {
            private List<String> images;

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }
    }
}
