/*
 * Vertical index strip of A to Z plus # that draws the letters in equal rows and turns a finger's
 * vertical position into a letter. While it is touched, it shows a highlight background, reports
 * each newly entered letter to the listener and mirrors that letter in the optional hint TextView.
 * Lifting the finger clears the selection and hides the hint. dispatchTouchEvent writes
 * selectedIndex and onDraw reads it to colour the chosen letter, with -1 meaning that nothing is
 * selected.
 */
package com.garviro.project_base_config.widget.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;

public class SideBar extends View {
    private OnTouchingLetterChangedListener listener;

    /**
     * The on-screen row order follows this array, and both drawing and hit testing divide by its
     * length, so adding entries changes both.
     */
    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V" ,"W", "X", "Y", "Z", "#"};


    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private TextView hintView;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(TextView textView) {
        hintView = textView;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();

        // This is integer division, so the leftover height stays empty at the bottom. For example,
        // a 1000 px height over 27 rows gives 37 px rows.
        int singleHeight = height / LETTERS.length;

        for (int i = 0; i < LETTERS.length; i++) {
            // Styling is applied again for every letter because paint.reset() at the end of the
            // loop clears it. The reset also keeps the selected letter's black bold style from
            // leaking to the next letter.
            paint.setColor(Color.parseColor("#007AFF"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(30);

            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#000000"));
                paint.setFakeBoldText(true);
            }

            float x = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // y is the text baseline, placed at the bottom edge of row i, so with 37 px rows
            // letter 0 sits on y 37 and letter 26 on y 999.
            float y = singleHeight * i + singleHeight;

            canvas.drawText(LETTERS[i], x, y, paint);
            paint.reset();
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Touch position maps proportionally to a row. With a 540 px height, y 100 gives 100 / 540
        // × 27 = 5, which is F. The cast truncates toward zero, so a y just above the top still
        // gives 0 (A), while larger overshoots fall outside 0..26 and are ignored below.
        final int index = (int) (y / getHeight() * LETTERS.length);

        switch (action) {
            // On release the listener is not notified; only the highlight, selection and hint are
            // cleared.
            case MotionEvent.ACTION_UP:
                setBackground(new ColorDrawable(Color.TRANSPARENT));
                selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                // Every other action, including the first down and each move, keeps the highlight
                // background on.
                setBackgroundResource(R.drawable.sidebar_background);
                // The listener and hint are updated only when the row changes, so moving within
                // one letter's row does not report that letter again.
                if (oldSelectedIndex != index) {
                    if (index >= 0 && index < LETTERS.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(LETTERS[index]);
                        }
                        if (hintView != null) {
                            hintView.setText(LETTERS[index]);
                            hintView.setVisibility(View.VISIBLE);
                        }

                        selectedIndex = index;
                        invalidate();
                    }
                }
                break;
        }
        // The event is always consumed, so this view keeps receiving the remaining events of the
        // gesture.
        return true;
    }


    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

}
