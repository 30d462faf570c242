package com.garviro.listener;

/** Told by a list screen's loader when a load starts and when it fails. */
public interface ListDataListener {
    void onStartLoad();

    void onFailed(String error);
}
