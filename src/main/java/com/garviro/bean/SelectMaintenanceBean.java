package com.garviro.bean;

public class SelectMaintenanceBean implements java.io.Serializable {
}
