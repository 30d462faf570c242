/*
 * Draws a bar icon that morphs into an arrow by interpolating line endpoints by progress.
 */
package com.garviro.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawer toggle's indicator: three bars (progress 0) that turn into a back arrow (progress 1);
 * flipped, the arrow points the other way.
 */
public class DrawerArrowIndicator extends Drawable {
    /**
     * Anti-aliased white paint with a 4-pixel stroke, shared by all three lines.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean flip;

    public DrawerArrowIndicator() {
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(4f);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Each setter invalidates, so a new progress or flip value is drawn on the next frame.
        invalidateSelf();
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Lines span the middle 60% of the width; for 100x100 bounds, left is 20, right 80, cy 50
        // and gap 20, and half is 30.
        float left = b.left + b.width() * 0.2f, right = b.right - b.width() * 0.2f;
        float cy = b.exactCenterY(), gap = b.height() * 0.2f, half = (right - left) / 2f;
        // The arrow tip sits at the left edge, or at the right edge when flipped, and dir points
        // the arrow's wings back toward the centre.
        float head = flip ? right : left;
        float dir = flip ? -1f : 1f;
        // The middle line never moves; it is the arrow's shaft at every progress.
        canvas.drawLine(left, cy, right, cy, paint);
        for (int s = -1; s <= 1; s += 2) {
            // For s of -1 and 1, at progress 0 the lines run (20,30)-(80,30) and (20,70)-(80,70);
            // at progress 1 they run from the tip (20,50) to (50,26) and (50,74).
            float x0 = lerp(left, head), y0 = lerp(cy + s * gap, cy);
            float x1 = lerp(right, head + dir * half), y1 = lerp(cy + s * gap, cy + s * half * 0.8f);
            canvas.drawLine(x0, y0, x1, y1, paint);
        }
    }

    private float lerp(float from, float to) {
        return from + (to - from) * progress;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the lines cover only part of the bounds with anti-aliased edges.
        return PixelFormat.TRANSLUCENT;
    }
}
