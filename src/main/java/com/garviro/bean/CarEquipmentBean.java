package com.garviro.bean;

public class CarEquipmentBean implements java.io.Serializable {
}
