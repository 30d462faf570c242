package com.garviro.bean;

public class loadingIndicatorViewBean implements java.io.Serializable {
}
