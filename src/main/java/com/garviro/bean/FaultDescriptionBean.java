package com.garviro.bean;

public class FaultDescriptionBean implements java.io.Serializable {
}
