/*
 * Draws a ring gauge for an int value kept between minValue and maxValue, and lets the user set
 * that value by touch. setProcess(String) parses text and passes it to setProcess(int), which
 * clamps the value, redraws and notifies the listener. onTouchEvent turns the finger's angle
 * around the centre into a value and then redraws and notifies in the same way. onDraw maps
 * currentValue onto the range as a sweep angle, and notifyChanged maps it as a whole percent. Set
 * the bounds before setting a value, because the clamp uses the bounds in force at that moment.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring gauge (the fuel level) between a minimum and a maximum value: the arc runs clockwise from
 * the top; setProcess sets the value, and dragging around the ring changes it. Each change is
 * reported with the value in percent of the range; currentValue holds the value itself.
 */
public class CircleProgressBar extends View {

    public interface OnMoveViewValueChangedListener {
        void onMoveViewValueChanged(String percent);
    }

    /**
     * setProcess and onTouchEvent both write this field; a caller that assigns it directly skips
     * the clamp, the redraw and the listener.
     */
    public int currentValue = 0;
    private int minValue = 0;
    private int maxValue = 100;
    private OnMoveViewValueChangedListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1E6FD9"));
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setOnMoveViewValueChanged(OnMoveViewValueChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the value from the server's numeric text; text that is not a number sets the minimum. */
    public void setProcess(String value) {
        int v;
        try {
            // Rounds to the nearest whole number, so "12.6" becomes 13; text that does not parse,
            // and null, throw and are handled by the catch below.
            v = (int) Math.round(Double.parseDouble(value));
        } catch (Exception e) {
            v = minValue;
        }
        setProcess(v);
    }

    public void setProcess(int value) {
        // Example: with range 0..100, 150 becomes 100 and -5 becomes 0.
        currentValue = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
        notifyChanged();
    }

    private void notifyChanged() {
        if (listener != null) {
            // Math.max(1, ...) avoids division by zero when max equals min, and the division
            // truncates: range 0..30 with value 10 gives 1000 / 30 = 33.
            int range = Math.max(1, maxValue - minValue);
            listener.onMoveViewValueChanged(String.valueOf((currentValue - minValue) * 100 / range));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width on each side, so the stroke drawn on its edge
        // stays inside the view and its padding.
        oval.set(half + getPaddingLeft(), half + getPaddingTop(), getWidth() - half - getPaddingRight(), getHeight() - half - getPaddingBottom());
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Example: range 0..200 with value 50 gives a sweep of 90 degrees; the start angle -90 is
        // the top, because Android measures angles clockwise from three o'clock.
        float sweep = 360f * (currentValue - minValue) / Math.max(1, maxValue - minValue);
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // atan2(dx, -dy) gives the angle clockwise from the top: a touch straight right of the
            // centre gives 90 degrees, and one straight left gives -90, which becomes 270 below.
            double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
            if (angle < 0) {
                angle += 360;
            }
            // Example: an angle of 90 with range 0..100 gives 25; because the angle is in [0,
            // 360), the result stays within minValue..maxValue whenever maxValue >= minValue.
            currentValue = minValue + (int) Math.round(angle / 360 * (maxValue - minValue));
            invalidate();
            notifyChanged();
            // Stops a scrolling parent from taking over the gesture while the finger circles the
            // ring.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
