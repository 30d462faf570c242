package com.garviro.bean;

public class SimpleWashingItemBean {
    public static class DataBean {
    public static class CommInfoBean {
    }

    }

}
