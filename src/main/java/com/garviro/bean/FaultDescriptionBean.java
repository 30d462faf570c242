package com.garviro.bean;

public class FaultDescriptionBean implements java.io.Serializable {

    public static class DataBean implements java.io.Serializable {
    }
}
