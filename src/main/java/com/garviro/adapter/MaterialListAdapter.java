package com.garviro.adapter;

public class MaterialListAdapter {
}
