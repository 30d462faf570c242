package com.garviro.bean;

public class AddMaintenanceProjectBean {
}
