package com.garviro.bean;

public class QRReturnInfoBean implements java.io.Serializable {
}
