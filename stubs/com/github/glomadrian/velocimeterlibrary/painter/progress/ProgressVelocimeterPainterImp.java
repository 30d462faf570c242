/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the arc that shows the value, from the start of the gauge to value / max of its length.
 */
package com.github.glomadrian.velocimeterlibrary.painter.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.glomadrian.velocimeterlibrary.painter.GaugeGeometry;

public class ProgressVelocimeterPainterImp implements ProgressVelocimeterPainter {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int max;
    private final int strokeWidth;
    private RectF rect = new RectF();
    private float value;

    public ProgressVelocimeterPainterImp(int color, int max, int strokeWidth, Context context) {
        this.max = max;
        this.strokeWidth = strokeWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public void draw(Canvas canvas) {
        float sweep = GaugeGeometry.angleOf(value, max) - GaugeGeometry.START_ANGLE;
        canvas.drawArc(rect, GaugeGeometry.START_ANGLE, sweep, false, paint);
    }

    @Override
    public void onSizeChanged(int height, int width) {
        rect = GaugeGeometry.bounds(height, width, strokeWidth);
    }
}
