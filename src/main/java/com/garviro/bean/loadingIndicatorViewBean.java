package com.garviro.bean;

public class loadingIndicatorViewBean {
}
