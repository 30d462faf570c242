package com.garviro.bean;

public class addOrderInfoListViewBean {
    public static class DataBean {
    public static class ServiceCommodsBean {
    }

    }

}
