package com.garviro.bean;

public class FunctionCheckedBean {
}
