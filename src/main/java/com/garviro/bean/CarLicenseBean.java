package com.garviro.bean;

public class CarLicenseBean {
}
