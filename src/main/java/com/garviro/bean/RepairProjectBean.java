package com.garviro.bean;

public class RepairProjectBean {
    public static class DataBean {
    public static class AppendBean {
    }

    public static class PartsBean {
    }

    public static class OrignalBean {
    }

    }

}
