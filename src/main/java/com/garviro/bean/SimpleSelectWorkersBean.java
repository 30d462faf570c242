package com.garviro.bean;

public class SimpleSelectWorkersBean {
}
