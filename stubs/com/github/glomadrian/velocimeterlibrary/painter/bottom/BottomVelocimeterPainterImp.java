/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the bar that closes the gauge at the bottom: the arc of the gap between the end and the start of the scale.
 */
package com.github.glomadrian.velocimeterlibrary.painter.bottom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.glomadrian.velocimeterlibrary.painter.GaugeGeometry;

public class BottomVelocimeterPainterImp implements BottomVelocimeterPainter {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int strokeWidth;
    private RectF rect = new RectF();

    public BottomVelocimeterPainterImp(int color, int strokeWidth, Context context) {
        this.strokeWidth = strokeWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        float end = GaugeGeometry.START_ANGLE + GaugeGeometry.SWEEP_ANGLE;
        canvas.drawArc(rect, end, 360f - GaugeGeometry.SWEEP_ANGLE, false, paint);
    }

    @Override
    public void onSizeChanged(int height, int width) {
        rect = GaugeGeometry.bounds(height, width, strokeWidth);
    }
}
