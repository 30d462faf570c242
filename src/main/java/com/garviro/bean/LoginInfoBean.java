package com.garviro.bean;

public class LoginInfoBean {
}
