package com.garviro.bean;

public class SelectConstructionBean {
}
