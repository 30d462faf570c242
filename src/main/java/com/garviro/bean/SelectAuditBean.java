package com.garviro.bean;

public class SelectAuditBean {
}
