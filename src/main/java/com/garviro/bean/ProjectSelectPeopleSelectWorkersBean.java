package com.garviro.bean;

public class ProjectSelectPeopleSelectWorkersBean {
}
