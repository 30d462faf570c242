package com.garviro.bean;

public class SelectAuditBean implements java.io.Serializable {
}
