package com.garviro.bean;

public class SaleOrderOneBean {

    public static class DataBean {

        public static class OrderListBean {
        }
    }
}
