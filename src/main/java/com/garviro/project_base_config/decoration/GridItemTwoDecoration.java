/*
 * Gives every item a 30-pixel bottom gap; position 0 gets no side gap, nonzero even positions get
 * 10 on the right, and odd positions get 20 on the left and 10 on the right.
 */
package com.garviro.project_base_config.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemTwoDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        // 右下 10 的倍数值
        outRect.bottom = 30 ;
        if (pos !=0) {
            if (pos%2 == 0) {
                outRect.right = 10 ;
            }else{
                outRect.left=20;
                outRect.right=10;
            }
        }

    }
}
