/*
 * Draws a half ring standing on the bottom edge of the view, a progress arc over it, and the
 * percentage as text. setProgressNotInUiThread clamps the value to 0..100 and calls
 * postInvalidate, so it can be called from a background thread. onDraw reads the volatile progress
 * field on every frame.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A half-circle gauge (the order's inspection progress): a grey upper half ring, the part for the
 * percentage drawn over it from the left, and the percentage in the middle.
 */
public class HalfCircleView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * volatile so that a value written on a background thread is seen by onDraw on the main
     * thread.
     */
    private volatile int progress = 0;

    public HalfCircleView(Context context) {
        this(context, null);
    }

    public HalfCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1E6FD9"));
        textPaint.setColor(Color.parseColor("#4A4A4A"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    /** Sets the percentage (0-100); may be called from any thread. */
    public void setProgressNotInUiThread(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        // Example: a 300x200 view with a stroke of 16 px (8dp at density 2) gives min(150, 200) -
        // 8 = 142; the radius is limited by half the width and by the full height, because the
        // centre sits at the bottom.
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        float cx = getWidth() / 2f;
        // The centre is half a stroke above the bottom edge, so the lower edge of the stroke ends
        // exactly at the bottom of the view.
        float cy = getHeight() - half;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starting at 180 degrees (nine o'clock) and sweeping 180 clockwise passes over the top
        // and ends at three o'clock.
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        // Example: 40% sweeps 180 * 40 / 100 = 72 degrees from the left end.
        canvas.drawArc(oval, 180, 180f * progress / 100, false, progressPaint);
        // The text baseline sits one third of the radius above the centre, inside the arch.
        canvas.drawText(progress + "%", cx, cy - radius / 3, textPaint);
    }
}
