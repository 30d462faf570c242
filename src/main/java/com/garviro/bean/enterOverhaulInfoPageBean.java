package com.garviro.bean;

public class enterOverhaulInfoPageBean {
}
