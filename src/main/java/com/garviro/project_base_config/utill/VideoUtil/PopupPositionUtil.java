package com.garviro.project_base_config.utill.VideoUtil;

import android.view.View;

/**
 * Where to show a popup beside an anchor view: right-aligned with the anchor, below it when the
 * content fits under it on screen, otherwise above it.
 */
public class PopupPositionUtil {

    /** @return {x, y} on screen for showAtLocation(.., Gravity.START | Gravity.TOP, x, y) */
    public static int[] computePopupPosition(View anchorView, View contentView) {
        int[] windowPos = new int[2];
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        windowPos[0] = anchorLoc[0] + anchorView.getWidth() - windowWidth;
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
