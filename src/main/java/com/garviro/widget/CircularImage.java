/*
 * Supplies MaskedImage with an oval mask that fills the view's bounds. MaskedImage composites the
 * image with this mask using DST_IN, so only the part inside the oval stays visible; a square
 * view, say 100×100, shows a circle.
 */
package com.garviro.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {
    public CircularImage(final Context context) {
        super(context);
    }

    public CircularImage(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Bitmap createMask() {
        // Bitmap.createBitmap throws for a zero width or height; MaskedImage's onDraw catches and
        // logs that.
        final Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(mask);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the alpha of the mask matters under DST_IN, so the black fill just marks the opaque
        // oval on a transparent bitmap.
        paint.setColor(Color.BLACK);

        final float width = getWidth();
        final float height = getHeight();

        final RectF rect = new RectF(0,0,width, height);


        canvas.drawOval(rect,paint);

        return mask;
    }
}
