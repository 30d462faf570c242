/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the scale marks inside the progress ring, one every tenth of the arc.
 */
package com.github.glomadrian.velocimeterlibrary.painter.inside;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.glomadrian.velocimeterlibrary.painter.GaugeGeometry;
import com.github.glomadrian.velocimeterlibrary.utils.DimensionUtils;

public class InsideVelocimeterMarkerPainterImp implements InsideVelocimeterMarkerPainter {

    private static final int MARKS = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int inset;
    private final int length;
    private RectF rect = new RectF();

    public InsideVelocimeterMarkerPainterImp(int color, Context context) {
        inset = DimensionUtils.getSizeInPixels(40, context);
        length = DimensionUtils.getSizeInPixels(8, context);
        paint.setColor(color);
        paint.setStrokeWidth(DimensionUtils.getSizeInPixels(2, context));
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        float outer = rect.width() / 2f;
        float inner = outer - length;
        for (int i = 0; i <= MARKS; i++) {
            double angle = Math.toRadians(GaugeGeometry.START_ANGLE + GaugeGeometry.SWEEP_ANGLE * i / MARKS);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, paint);
        }
    }

    @Override
    public void onSizeChanged(int height, int width) {
        rect = GaugeGeometry.bounds(height, width, inset);
    }
}
