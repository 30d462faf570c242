package com.garviro.bean;

public class WorkManBean {
    public static class DataBean {
    public static class WorksBean {
    public static class StaffBean {
    }

    }

    }

}
