package com.garviro.bean;

public class BaseListBean {
}
