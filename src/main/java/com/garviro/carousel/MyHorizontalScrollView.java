/*
 * Lays out the adapter's thumbnail views in one horizontal LinearLayout inside the scroll view.
 * initAdapter rebuilds that row. A click on a thumbnail first tells the item-click listener, then
 * the current-image listener. After building, the first thumbnail is reported as current, so
 * listeners must be set before initAdapter for that report to reach them. A null listener is
 * skipped.
 */
package com.garviro.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal strip of thumbnails from a HorizontalScrollViewAdapter; a tap on one tells both
 * listeners which one is now current.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public interface CurrentImageChangeListener {
        void onCurrentImgChanged(int position, View viewIndicator);
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private final LinearLayout container;
    private CurrentImageChangeListener changeListener;
    private OnItemClickListener clickListener;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A HorizontalScrollView hosts a single direct child, so all thumbnails go into this
        // container.
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void setCurrentImageChangeListener(CurrentImageChangeListener listener) {
        this.changeListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /** Builds one thumbnail per item; the first one starts as current. */
    public void initAdapter(HorizontalScrollViewAdapter adapter) {
        // Clearing first means a second initAdapter call replaces the thumbnails instead of
        // appending to them.
        container.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A per-iteration copy of i is captured by the click listener, so each thumbnail
            // reports its own index.
            final int position = i;
            final View item = adapter.getView(i, null, container);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) clickListener.onClick(item, position);
                    if (changeListener != null) changeListener.onCurrentImgChanged(position, item);
                }
            });
            container.addView(item);
        }
        // With zero items nothing is reported. Otherwise only the change listener hears about
        // position 0, so the first picture is shown and marked without any click.
        if (adapter.getCount() > 0 && changeListener != null) changeListener.onCurrentImgChanged(0, container.getChildAt(0));
    }
}
