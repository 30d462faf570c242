package com.garviro.bean;

public class MaintenanceListViewBean {
}
