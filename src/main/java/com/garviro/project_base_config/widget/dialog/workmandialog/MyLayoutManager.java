/*
 * Places items in rows from left to right inside the padding, starting a new row below the tallest
 * item of the previous row when the next item would pass the right edge. onLayoutChildren lays out
 * every item on each pass, records totalHeight, and keeps verticalOffset within the scrollable
 * range. scrollVerticallyBy moves all attached children and updates the same offset, and no views
 * are recycled while scrolling.
 */
package com.garviro.project_base_config.widget.dialog.workmandialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays the search results out as a flow of tags: left to right, wrapping to a new row when a tag
 * does not fit; the list scrolls vertically.
 */
public class MyLayoutManager extends RecyclerView.LayoutManager {

    private int verticalOffset = 0;
    /**
     * The full content height including top and bottom padding; it sets the scroll limit.
     */
    private int totalHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view is scrapped first, so each pass re-adds all items from a clean
        // state.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // A row wraps only if it already holds an item, so an item wider than the row still
            // gets a row of its own. Example: a 300 px width with items of 120, 120 and 100 px
            // puts the third on a new row, since 240 + 100 > 300.
            if (left + w > getPaddingLeft() + width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(view, left, top - verticalOffset, left + w, top + h - verticalOffset);
            left += w;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight = top + rowHeight + getPaddingBottom();
        // After a relayout the kept offset may exceed the new range. Example: a total of 500 with
        // a height of 400 allows at most 100, so an offset of 150 becomes 100 and the children
        // move down by 50.
        int laidOutOffset = verticalOffset;
        verticalOffset = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
        offsetChildrenVertical(laidOutOffset - verticalOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        int travel = dy;
        // Example: offset 30 with dy -50 gives travel -30; returning the travel actually done
        // tells RecyclerView that the scroll stopped at the end.
        if (verticalOffset + dy < 0) {
            travel = -verticalOffset;
        } else if (verticalOffset + dy > max) {
            travel = max - verticalOffset;
        }
        verticalOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
