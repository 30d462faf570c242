package com.garviro.adapter;

public class SearchOrderAdapter {
}
