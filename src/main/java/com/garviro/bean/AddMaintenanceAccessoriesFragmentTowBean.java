package com.garviro.bean;

public class AddMaintenanceAccessoriesFragmentTowBean {
    public static class DataBean {
    }

}
