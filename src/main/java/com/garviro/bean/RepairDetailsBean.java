package com.garviro.bean;

public class RepairDetailsBean {
    public static class DataBean {
    public static class OrderInfoBean {
    public static class StaffsBean {
    }

    public static class NowOpersBean {
    }

    }

    }

}
