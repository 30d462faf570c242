package com.garviro.bean;

public class SelectConstructionBean implements java.io.Serializable {
}
