package com.garviro.bean;

public class Person {
}
