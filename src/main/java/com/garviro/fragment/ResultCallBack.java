package com.garviro.fragment;

/** The reply text of HttpRequest.requestWithParams. */
public interface ResultCallBack {
    void onResult(String result);
}
