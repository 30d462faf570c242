package com.garviro.bean;

public class RanKbean {
}
