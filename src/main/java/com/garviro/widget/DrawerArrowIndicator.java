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
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean flip;

    public DrawerArrowIndicator() {
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(4f);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX(), cy = b.exactCenterY();
        float half = b.width() / 3f, gap = b.height() / 5f;
        float tip = flip ? cx + half : cx - half;
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        for (int s = -1; s <= 1; s += 2) {
            float y = cy + s * gap * (1 - progress);
            float startX = tip + (flip ? -1 : 1) * progress * half;
            float endX = flip ? cx - half : cx + half;
            canvas.drawLine(progress == 0 ? cx - half : startX, y + s * progress * gap, progress == 0 ? cx + half : (endX + tip) / 2 + (1 - progress) * (endX - (endX + tip) / 2), y, paint);
        }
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
        return PixelFormat.TRANSLUCENT;
    }
}
