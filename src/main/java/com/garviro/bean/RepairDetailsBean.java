package com.garviro.bean;

import java.util.List;

public class RepairDetailsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public static class OrderInfoBean {
            private String status;
            private String brand_img;
            private String user_info;
            private String description;
            private DataBean.OrderInfoBean.StaffsBean staffs;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBrand_img() {
                return brand_img;
            }

            public void setBrand_img(String brand_img) {
                this.brand_img = brand_img;
            }

            public String getUser_info() {
                return user_info;
            }

            public void setUser_info(String user_info) {
                this.user_info = user_info;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public DataBean.OrderInfoBean.StaffsBean getStaffs() {
                return staffs;
            }

            public void setStaffs(DataBean.OrderInfoBean.StaffsBean staffs) {
                this.staffs = staffs;
            }

            public static class StaffsBean {
                private String admin;
                private String seller;
                private String builder;
                private String manage;
                private String auditor;
                private String overhaul;
                private String serviceman;
                private String inspector;
                private String none;

                public String getAdmin() {
                    return admin;
                }

                public void setAdmin(String admin) {
                    this.admin = admin;
                }

                public String getSeller() {
                    return seller;
                }

                public void setSeller(String seller) {
                    this.seller = seller;
                }

                public String getBuilder() {
                    return builder;
                }

                public void setBuilder(String builder) {
                    this.builder = builder;
                }

                public String getManage() {
                    return manage;
                }

                public void setManage(String manage) {
                    this.manage = manage;
                }

                public String getAuditor() {
                    return auditor;
                }

                public void setAuditor(String auditor) {
                    this.auditor = auditor;
                }

                public String getOverhaul() {
                    return overhaul;
                }

                public void setOverhaul(String overhaul) {
                    this.overhaul = overhaul;
                }

                public String getServiceman() {
                    return serviceman;
                }

                public void setServiceman(String serviceman) {
                    this.serviceman = serviceman;
                }

                public String getInspector() {
                    return inspector;
                }

                public void setInspector(String inspector) {
                    this.inspector = inspector;
                }

                public String getNone() {
                    return none;
                }

                public void setNone(String none) {
                    this.none = none;
                }
            }

            public static class NowOpersBean {
            }
        }
    }
}
