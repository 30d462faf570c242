package com.garviro.bean;

public class SelectCarListViewBean {
}
