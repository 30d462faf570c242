package com.garviro.bean;

public class CarEquipmentBean {
}
