package com.garviro.bean;

public class SelectProjectBean {
}
