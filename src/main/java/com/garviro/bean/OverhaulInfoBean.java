package com.garviro.bean;

public class OverhaulInfoBean {
}
