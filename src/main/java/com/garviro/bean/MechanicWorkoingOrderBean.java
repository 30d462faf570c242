package com.garviro.bean;

public class MechanicWorkoingOrderBean {
}
