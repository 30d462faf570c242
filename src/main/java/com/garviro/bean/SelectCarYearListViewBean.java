package com.garviro.bean;

public class SelectCarYearListViewBean {
}
