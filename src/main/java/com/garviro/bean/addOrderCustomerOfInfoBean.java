package com.garviro.bean;

public class addOrderCustomerOfInfoBean {
    public static class DataBean {
    public static class UsersDetailsBean {
    }

    public static class UsersCarsBean {
    }

    public static class DelivererBean {
    }

    }

}
