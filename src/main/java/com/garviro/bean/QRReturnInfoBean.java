package com.garviro.bean;

public class QRReturnInfoBean implements java.io.Serializable {

    public static class DataBean implements java.io.Serializable {
    }
}
