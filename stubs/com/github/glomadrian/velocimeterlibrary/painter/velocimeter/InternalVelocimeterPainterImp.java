/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the ring behind the progress arc, a full-length arc of the given stroke width.
 */
package com.github.glomadrian.velocimeterlibrary.painter.velocimeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.glomadrian.velocimeterlibrary.painter.GaugeGeometry;

public class InternalVelocimeterPainterImp implements InternalVelocimeterPainter {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int strokeWidth;
    private RectF rect = new RectF();

    public InternalVelocimeterPainterImp(int color, int strokeWidth, Context context) {
        this.strokeWidth = strokeWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(rect, GaugeGeometry.START_ANGLE, GaugeGeometry.SWEEP_ANGLE, false, paint);
    }

    @Override
    public void onSizeChanged(int height, int width) {
        rect = GaugeGeometry.bounds(height, width, strokeWidth);
    }
}
