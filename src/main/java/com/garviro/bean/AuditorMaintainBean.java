package com.garviro.bean;

public class AuditorMaintainBean {
}
