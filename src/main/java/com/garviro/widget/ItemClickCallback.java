package com.garviro.widget;

import android.view.View;

/** Told which item of a CustomNewLineViewGroup was clicked. */
public interface ItemClickCallback {
    void onItemClick(View view, int position);
}
