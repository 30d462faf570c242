/*
 * Abstract ImageView that draws its drawable into an offscreen layer and then composites a mask
 * bitmap from createMask over it with DST_IN. Only image pixels under opaque mask pixels remain,
 * scaled by the mask's alpha. The paint and the mask are built lazily on first draw and reused.
 * Subclasses must return a bitmap at the view's current size.
 */
package com.garviro.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

/**
 * ImageView扩展类，可以自定义遮罩
 *
 */
public abstract class MaskedImage extends ImageView {

    /**
     * DST_IN keeps the already drawn image and multiplies it by the alpha of the bitmap drawn on
     * top.
     */
    private static final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    private Bitmap maskBitmap;
    private Paint paint;

    public MaskedImage(final Context context) {
        super(context);
    }

    public MaskedImage(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract Bitmap createMask();

    @Override
    protected void onDraw(final Canvas canvas) {
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            try {
                if (paint == null) {
                    paint = new Paint();
                    paint.setFilterBitmap(false);
                    paint.setXfermode(xfermode);
                }

                // The separate layer limits the DST_IN compositing to the image, so content
                // beneath the view is not cut away. restoreToCount merges the layer back.
                final int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                        Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                                Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
                // layer 隔离

                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(canvas);

                // The mask is rebuilt only when missing or recycled. A later size change keeps the
                // old mask.
                if (maskBitmap == null || maskBitmap.isRecycled()) {
                    maskBitmap = createMask();
                }

                canvas.drawBitmap(maskBitmap, 0, 0, paint);
                canvas.restoreToCount(saved);
            } catch (final Exception e) {
                // Any exception while drawing is logged together with its cause.
                final StringBuilder sb = new StringBuilder();
                sb.append("Failed to draw masked image. View ID = ").append(getId());
                Log.e("MaskedImage", sb.toString(), e);
            }
        }
    }
}
