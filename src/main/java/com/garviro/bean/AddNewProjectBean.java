package com.garviro.bean;

public class AddNewProjectBean {
    public static class DataBean {
    }

}
