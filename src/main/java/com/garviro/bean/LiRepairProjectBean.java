package com.garviro.bean;

public class LiRepairProjectBean {
    public static class DataBean {
    public static class OrignalBean {
    public static class PartsBean {
    }

    }

    }

}
