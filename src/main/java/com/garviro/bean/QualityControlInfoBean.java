package com.garviro.bean;

import java.util.List;

public class QualityControlInfoBean implements java.io.Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {

        public static class PartsBean implements java.io.Serializable {
            private String cname;
            private String commodity_code;
            private String count;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getCommodity_code() {
                return commodity_code;
            }

            public void setCommodity_code(String commodity_code) {
                this.commodity_code = commodity_code;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        public static class InfoBean implements java.io.Serializable {

            public static class ListBean implements java.io.Serializable {

                public static class UnqualifiedBean implements java.io.Serializable {
                    private List<DataBean.PartsBean> parts;
                    private String status;
                    private String subject;

                    public List<DataBean.PartsBean> getParts() {
                        return parts;
                    }

                    public void setParts(List<DataBean.PartsBean> parts) {
                        this.parts = parts;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getSubject() {
                        return subject;
                    }

                    public void setSubject(String subject) {
                        this.subject = subject;
                    }
                }

                public static class QualifiedBean implements java.io.Serializable {
                    private List<DataBean.PartsBean> parts;
                    private String subject;
                    private String status;

                    public List<DataBean.PartsBean> getParts() {
                        return parts;
                    }

                    public void setParts(List<DataBean.PartsBean> parts) {
                        this.parts = parts;
                    }

                    public String getSubject() {
                        return subject;
                    }

                    public void setSubject(String subject) {
                        this.subject = subject;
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
    }
}
