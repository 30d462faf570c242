package com.garviro.bean;

public class SelectMaintenanceBean {
}
