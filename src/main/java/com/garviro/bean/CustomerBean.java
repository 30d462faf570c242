package com.garviro.bean;

public class CustomerBean {
    public static class DataBean {
    public static class UsersBean {
    }

    }

}
