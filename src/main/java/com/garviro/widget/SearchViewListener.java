package com.garviro.widget;

public interface SearchViewListener {
}
