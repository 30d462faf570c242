package com.garviro.bean;

public class ShopServiceTypeBean {
    public static class DataBean {
    public static class ChannelsBean {
    }

    }

}
