/*
 * Draws a thin horizontal bar split into a reached segment, the percentage text and an unreached
 * segment, with the text riding at the head of the reached segment. setMax and setProgress keep
 * progress within 0..max and ask for a redraw, and setProgress also reports the new value to the
 * listener. onMeasure sets the height from the taller of the text and the bar plus vertical
 * padding. onDraw then lays the three pieces out left to right inside the horizontal padding.
 */
package com.garviro.project_base_config.widget.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal progress bar with the percentage drawn at the head of the reached part
 * ("reached | 42% | unreached").
 */
public class NumberProgressBar extends View {

    /**
     * Stays above zero because setMax ignores zero and negative values, so the divisions in onDraw
     * never divide by zero.
     */
    private int max = 100;
    /**
     * Kept within 0..max: setProgress drops out-of-range values and setMax lowers it when the max
     * shrinks below it.
     */
    private int progress = 0;
    private OnProgressBarListener listener;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes scale with screen density: at density 2 the bar is 4 px high and each gap beside
        // the text is 6 px.
        float dp = getResources().getDisplayMetrics().density;
        barHeight = 2 * dp;
        textOffset = 3 * dp;
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        textPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            // Clamping here redraws but does not notify the listener.
            if (progress > max) {
                progress = max;
            }
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // An out-of-range value is dropped without a redraw or a listener call; an unchanged value
        // still notifies the listener.
        if (progress < 0 || progress > max) {
            return;
        }
        this.progress = progress;
        invalidate();
        if (listener != null) {
            listener.onProgressChange(progress, max);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Line height of the text is descent minus ascent, because ascent is negative.
        int wanted = (int) (Math.max(textPaint.descent() - textPaint.ascent(), barHeight) + getPaddingTop() + getPaddingBottom());
        // Width is whatever the parent offers; the wanted height is passed through resolveSize so
        // an exact or at-most parent size still limits it.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division truncates: 1 of 3 shows "33%".
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The track excludes the text and both gaps, so at full progress the text ends at the
        // right edge. Example: 200 px inner width, 20 px text, 3 px gaps, progress 50 of 100 gives
        // 154 * 0.5 = 77, so the reached part ends 77 px from the left.
        float reachedEnd = left + (right - left - textWidth - 2 * textOffset) * progress / max;
        // At zero progress the reached rectangle would have no width, so it is skipped.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Subtracting half of descent plus ascent puts the text's vertical middle on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // At full progress this start equals the right edge, so no unreached part is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
