/*
 * Gives every item a 30-pixel bottom gap; position 0 gets no side gap, other multiples of 3 get 10
 * on the right, and the rest get 10 on both sides (position 4: left 10, right 10).
 */
package com.garviro.project_base_config.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        // 右下 10 的倍数值
        outRect.bottom = 30 ;
        if (pos !=0) {
            if (pos%3 == 0) {
                outRect.right = 10 ;
            }else{
                outRect.left=10;
                outRect.right=10;
            }
        }

    }
}
