package com.garviro.bean;

public class CarLicenseBean implements java.io.Serializable {
}
