package com.garviro.bean;

public class SimpleMaintenanceSelectWorkersBean {
}
