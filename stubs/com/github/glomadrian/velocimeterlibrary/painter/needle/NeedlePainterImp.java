/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the needle, a line from near the centre toward the value on the arc.
 */
package com.github.glomadrian.velocimeterlibrary.painter.needle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.glomadrian.velocimeterlibrary.painter.GaugeGeometry;
import com.github.glomadrian.velocimeterlibrary.utils.DimensionUtils;

public class NeedlePainterImp implements NeedlePainter {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int max;
    private final int inset;
    private RectF rect = new RectF();
    private float value;

    public NeedlePainterImp(int color, int max, Context context) {
        this.max = max;
        inset = DimensionUtils.getSizeInPixels(30, context);
        paint.setColor(color);
        paint.setStrokeWidth(DimensionUtils.getSizeInPixels(3, context));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public void draw(Canvas canvas) {
        double angle = Math.toRadians(GaugeGeometry.angleOf(value, max));
        float cx = rect.centerX();
        float cy = rect.centerY();
        float outer = rect.width() / 2f;
        float inner = outer / 2f;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, paint);
    }

    @Override
    public void onSizeChanged(int height, int width) {
        rect = GaugeGeometry.bounds(height, width, inset);
    }
}
