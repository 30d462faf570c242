package com.garviro.bean;

public class FunctionCheckedBean implements java.io.Serializable {
}
