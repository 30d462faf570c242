package com.garviro.bean;

/** Gson bean with the same shape as SelectConstructionBean. */
public class SimpleSelectWorkersBean extends SelectConstructionBean {
}
