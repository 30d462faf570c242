package com.garviro.bean;

public class SelectCarSeriesListViewBean {
}
