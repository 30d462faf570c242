package com.garviro.util;

import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Sizes a ListView that sits inside a scrolling page to show all its rows: count rows of the
 * given height (dp) plus the dividers.
 */
public class ListViewUtil {

    public static void setListViewHeight(ListView listView, int count, int itemHeightDp) {
        float density = listView.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = (int) (count * itemHeightDp * density + 0.5f) + listView.getDividerHeight() * Math.max(0, count - 1);
        listView.setLayoutParams(params);
    }
}
