package com.garviro.bean;

public class CodeBean {
}
