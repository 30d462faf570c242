package com.garviro.listener;

public interface ListDataListener {
}
