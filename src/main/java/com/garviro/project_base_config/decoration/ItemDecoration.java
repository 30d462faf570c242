/*
 * Gives every item, whatever its adapter position, zero left, right and top offsets and a 20-pixel
 * bottom offset.
 */
package com.garviro.project_base_config.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildAdapterPosition(view);

            outRect.left = 0 ;
            outRect.right = 0 ;
            outRect.top = 0 ;
        // 下 20 的倍数值
        outRect.bottom = 20 ;
    }
}
