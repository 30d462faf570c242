package com.garviro.adapter;

public class BeanListAdapter {
}
