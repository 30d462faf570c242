package com.garviro.bean;

public class order_subjectsBean {
    public static class DataBean {
    }

}
