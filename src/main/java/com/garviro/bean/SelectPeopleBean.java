package com.garviro.bean;

public class SelectPeopleBean {
}
