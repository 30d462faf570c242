package com.garviro.bean;

public class SaleOrderOneBean implements java.io.Serializable {
}
