package com.garviro.bean;

public class FaultDescriptionBean {

    public static class DataBean {
    }
}
