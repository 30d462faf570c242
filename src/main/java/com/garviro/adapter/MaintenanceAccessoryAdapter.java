package com.garviro.adapter;

public class MaintenanceAccessoryAdapter {
}
