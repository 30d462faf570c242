package com.garviro.bean;

public class addOrderCustomerInfoNextBean {
}
