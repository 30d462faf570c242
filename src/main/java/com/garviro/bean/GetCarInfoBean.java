package com.garviro.bean;

public class GetCarInfoBean {
    public static class DataBean {
    public static class InfoBean {
    public static class ImageInfoSumBean {
    }

    }

    }

}
