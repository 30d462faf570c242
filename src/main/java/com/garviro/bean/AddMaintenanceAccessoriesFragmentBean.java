package com.garviro.bean;

public class AddMaintenanceAccessoriesFragmentBean {
    public static class DataBean {
    }

}
