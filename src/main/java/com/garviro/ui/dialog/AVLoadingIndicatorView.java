package com.garviro.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Busy indicator shown while photos and videos upload (after the AVLoadingIndicatorView library):
 * three dots that pulse one after the other while the view is visible.
 */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth() / 6f, getHeight() / 2f);
        long t = System.currentTimeMillis() / 200;
        for (int i = 0; i < 3; i++) {
            float scale = (t % 3) == i ? 1f : 0.6f;
            canvas.drawCircle(getWidth() / 6f * (2 * i + 1), getHeight() / 2f, r * scale, paint);
        }
        if (getVisibility() == VISIBLE) postInvalidateDelayed(200);
    }
}
