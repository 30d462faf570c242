package com.garviro.adapter;

public class CustomerListAdapter {
}
