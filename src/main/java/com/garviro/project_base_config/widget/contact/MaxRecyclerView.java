/*
 * Vertical RecyclerView that always measures itself tall enough for all of its items. It ignores
 * the height limit offered by its parent, while width measurement is left unchanged.
 */
package com.garviro.project_base_config.widget.contact;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MaxRecyclerView extends RecyclerView{
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure( int widthSpec, int heightSpec )
    {
        // 以最大高度测量，让列表按内容完全展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits the 30 size bits of a MeasureSpec.
        super.onMeasure(widthSpec, expandSpec);
    }
}
