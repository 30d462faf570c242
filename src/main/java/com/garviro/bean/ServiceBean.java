package com.garviro.bean;

public class ServiceBean {
}
