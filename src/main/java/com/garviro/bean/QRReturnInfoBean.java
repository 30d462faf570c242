package com.garviro.bean;

public class QRReturnInfoBean {

    public static class DataBean {
    }
}
