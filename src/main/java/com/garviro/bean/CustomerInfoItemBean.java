package com.garviro.bean;

public class CustomerInfoItemBean {
    public static class DataBean {
    public static class DiscountsInfoBean {
    }

    }

}
