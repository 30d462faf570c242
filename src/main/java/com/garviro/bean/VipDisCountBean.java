package com.garviro.bean;

public class VipDisCountBean implements java.io.Serializable {

    public static class DataBean implements java.io.Serializable {

        public static class CouponBean implements java.io.Serializable {
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
