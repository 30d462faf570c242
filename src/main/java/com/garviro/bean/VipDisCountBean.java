package com.garviro.bean;

public class VipDisCountBean {
    public static class DataBean {
    public static class CouponBean {
    }

    }

}
