/*
 * Draws the 26 letters A to Z in equal-height rows that fill the view, and maps a finger's y
 * position to a row. onTouchEvent updates touchedIndex and calls the listener only when the row
 * changes, and onDraw highlights that row. Lifting or cancelling clears the highlight without a
 * callback.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index strip beside a list: touching or sliding over a letter reports it (once per
 * letter change) to the listener.
 */
public class QuickIndexBar extends View {

    public interface OnTouchLetterListener {
        void onTouchLetter(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterListener listener;
    /**
     * -1 means no letter is touched; each new index is compared with this value, so repeated moves
     * within one row are dropped.
     */
    private int touchedIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#4A4A4A"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // ascent is negative, so subtracting half of (descent + ascent) centres each glyph
            // vertically. Example: a 520 px view gives 20 px rows, and row i is centred at 20i +
            // 10.
            float y = cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            // The colour is set for every letter, so the highlight colour does not carry over to
            // the letters after it.
            paint.setColor(i == touchedIndex ? Color.parseColor("#1E6FD9") : Color.parseColor("#4A4A4A"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: height 520 and y 95 give 95 / 20 = 4.75, truncated to 4, which is "E".
                // A y slightly above the top truncates toward zero to 0, and a y below the bottom
                // gives 26 or more, which the bounds check drops.
                int index = (int) (event.getY() / (getHeight() / (float) LETTERS.length));
                if (index >= 0 && index < LETTERS.length && index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onTouchLetter(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                break;
        }
        // Always returns true, so the move and up events of the gesture keep arriving.
        return true;
    }
}
