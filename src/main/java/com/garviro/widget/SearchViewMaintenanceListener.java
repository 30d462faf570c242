package com.garviro.widget;

public interface SearchViewMaintenanceListener {
}
