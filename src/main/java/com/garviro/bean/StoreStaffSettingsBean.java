package com.garviro.bean;

public class StoreStaffSettingsBean {
    public static class DataBean {
    }

}
