package com.garviro.bean;

public class OrderMessageItemBean {
}
