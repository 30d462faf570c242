package com.garviro.bean;

public class VipDisCountBean {

    public static class DataBean {

        public static class CouponBean {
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
