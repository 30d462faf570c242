package com.garviro.bean;

public class AddMaintenanceProjectFragmentTowBena {
    public static class DataBean {
    public static class ListBean {
    }

    }

}
