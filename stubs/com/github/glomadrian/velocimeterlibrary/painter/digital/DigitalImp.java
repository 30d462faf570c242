/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the value as a whole number with its units under it, in the middle of the gauge, lowered by marginTop px.
 */
package com.github.glomadrian.velocimeterlibrary.painter.digital;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DigitalImp implements Digital {

    protected final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint unitsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int marginTop;
    private final String units;
    private float value;
    private float cx;
    private float cy;

    public DigitalImp(int color, Context context, int textSize, int marginTop, String units) {
        this.marginTop = marginTop;
        this.units = units == null ? "" : units;
        numberPaint.setColor(color);
        numberPaint.setTextSize(textSize);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        unitsPaint.setColor(color);
        unitsPaint.setTextSize(textSize / 3f);
        unitsPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public void draw(Canvas canvas) {
        float y = cy + marginTop;
        canvas.drawText(String.valueOf(Math.round(value)), cx, y, numberPaint);
        canvas.drawText(units, cx, y + unitsPaint.getTextSize() * 1.5f, unitsPaint);
    }

    @Override
    public void onSizeChanged(int height, int width) {
        cx = width / 2f;
        cy = height / 2f;
    }
}
