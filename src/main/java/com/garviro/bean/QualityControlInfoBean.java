package com.garviro.bean;

public class QualityControlInfoBean implements java.io.Serializable {
}
