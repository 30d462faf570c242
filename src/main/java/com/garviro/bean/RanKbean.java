package com.garviro.bean;

public class RanKbean implements java.io.Serializable {
}
