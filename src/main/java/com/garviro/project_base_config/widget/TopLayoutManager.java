/*
 * Linear layout manager whose smooth scrolls end with the target item's start edge aligned to the
 * start of the RecyclerView, instead of the default scroll that only brings the item into view.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 顶部对齐
 */
public class TopLayoutManager extends LinearLayoutManager {

    public TopLayoutManager(Context context) {
        super(context);
    }

    public TopLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        TopSmoothScroller toSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
        toSmoothScroller.setTargetPosition(position);
        startSmoothScroll(toSmoothScroller);
    }

    private static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The snap preference is ignored. An item starting at 300 px in a box starting at 0
            // gives -300, the offset that moves its start onto the box start.
            return (boxStart - viewStart);
        }

    }
}
