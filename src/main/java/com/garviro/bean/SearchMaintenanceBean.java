package com.garviro.bean;

public class SearchMaintenanceBean {
    public static class DataBean {
    }

}
