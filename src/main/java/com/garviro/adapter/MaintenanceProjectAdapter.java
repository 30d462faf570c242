package com.garviro.adapter;

public class MaintenanceProjectAdapter {
}
