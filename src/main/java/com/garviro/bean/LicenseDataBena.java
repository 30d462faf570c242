package com.garviro.bean;

public class LicenseDataBena {
    public static class DataBean {
    public static class LicenseInfoBean {
    }

    }

}
