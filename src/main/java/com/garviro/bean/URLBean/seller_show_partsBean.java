package com.garviro.bean.URLBean;

public class seller_show_partsBean {
    public static class DataBean {
    }
}
