/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: a thin arc inside the progress ring.
 */
package com.github.glomadrian.velocimeterlibrary.painter.inside;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.glomadrian.velocimeterlibrary.painter.GaugeGeometry;
import com.github.glomadrian.velocimeterlibrary.painter.Painter;
import com.github.glomadrian.velocimeterlibrary.utils.DimensionUtils;

public class InsideVelocimeterPainterImp implements Painter {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int inset;
    private RectF rect = new RectF();

    public InsideVelocimeterPainterImp(int color, Context context) {
        inset = DimensionUtils.getSizeInPixels(40, context);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DimensionUtils.getSizeInPixels(2, context));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(rect, GaugeGeometry.START_ANGLE, GaugeGeometry.SWEEP_ANGLE, false, paint);
    }

    @Override
    public void onSizeChanged(int height, int width) {
        rect = GaugeGeometry.bounds(height, width, inset);
    }
}
