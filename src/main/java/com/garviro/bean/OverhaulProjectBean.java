package com.garviro.bean;

public class OverhaulProjectBean {
    public static class DataBean {
    public static class OitemsBean {
    }

    }

}
