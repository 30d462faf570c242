package com.garviro.bean;

public class OrderMessagesBean {
}
