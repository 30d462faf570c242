package com.garviro.bean;

public class DataBean {
}
