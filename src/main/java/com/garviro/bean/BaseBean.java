package com.garviro.bean;

public class BaseBean {
}
