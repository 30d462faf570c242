/*
 * Shows a drawable through an image matrix that first fits it into the view and then applies pinch
 * zoom and one-finger panning. fitImage rebuilds the matrix whenever the size or the drawable
 * changes, and resets the zoom. The scale listener and onTouchEvent post-multiply scale and
 * translation onto the same matrix, then fixTranslation pulls it back so the picture stays centred
 * or covers the view edge to edge. scale is the zoom on top of the fitted size; imageWidth and
 * imageHeight derive the on-screen size from fitScale times scale, and both the bounds check and
 * canPanHorizontally rely on that.
 */
package com.garviro.project_base_config.widget.IamgeView.TouchImage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An ImageView for full-screen photos: the picture fits the view, pinching zooms it (1x to 4x)
 * and dragging pans a zoomed picture. canPanHorizontally tells a pager whether a horizontal drag
 * still moves the picture or should turn the page.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * A scratch array for reading matrix entries, reused on each call.
     */
    private final float[] values = new float[9];
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    /**
     * scale is the zoom relative to the fitted picture, kept within 1..MAX_SCALE; fitScale
     * converts the drawable's intrinsic size to the fitted size.
     */
    private float scale = 1f;
    private float fitScale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the new zoom first, then recomputes the factor that is actually applied.
                // Example: scale 3.5 with factor 1.5 gives 5.25, which is clamped to 4, so the
                // applied factor is 4 / 3.5 ≈ 1.14; this keeps the matrix and scale in step.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                // Scaling about the focus point keeps the spot between the fingers still on
                // screen.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixTranslation();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        // Returns early until there is a laid-out view and a drawable with a positive intrinsic
        // size. Because it is called from both onSizeChanged and setImageDrawable, it works
        // whichever of the two arrives first.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // Example: a 1080x1920 view and a 2000x1000 image give min(0.54, 1.92) = 0.54, so the
        // picture shows at 1080x540 and is moved down by (1920 - 540) / 2 = 690.
        fitScale = Math.min(getWidth() / (float) d.getIntrinsicWidth(), getHeight() / (float) d.getIntrinsicHeight());
        scale = 1f;
        matrix.reset();
        matrix.postScale(fitScale, fitScale);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * fitScale) / 2, (getHeight() - d.getIntrinsicHeight() * fitScale) / 2);
        setImageMatrix(matrix);
    }

    private float imageWidth() {
        Drawable d = getDrawable();
        // This assumes the matrix's scale equals fitScale * scale, which holds because only
        // fitImage and onScale change the scale.
        return d == null ? 0 : d.getIntrinsicWidth() * fitScale * scale;
    }

    private float imageHeight() {
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicHeight() * fitScale * scale;
    }

    /** Keeps a picture larger than the view covering it, and a smaller one centred. */
    private void fixTranslation() {
        matrix.getValues(values);
        float dx = fixAxis(values[Matrix.MTRANS_X], getWidth(), imageWidth());
        float dy = fixAxis(values[Matrix.MTRANS_Y], getHeight(), imageHeight());
        matrix.postTranslate(dx, dy);
    }

    /**
     * Returns the shift to add to trans. Example: with a view of 1000 and content of 1500, min is
     * -500; trans -600 returns 100, which puts the right edge flush. Content of 600 returns 200 -
     * trans, which centres it.
     */
    private static float fixAxis(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2 - trans;
        }
        float min = viewSize - contentSize;
        if (trans < min) {
            return min - trans;
        }
        if (trans > 0) {
            return -trans;
        }
        return 0;
    }

    /**
     * @param direction the pan direction, opposite to the finger's x movement (positive: towards
     *                  the picture's right edge)
     * @return true if the picture can still move that way
     */
    public boolean canPanHorizontally(int direction) {
        matrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        // Example: view 1080 and picture 2160. At x = 0, the left edge is showing, so a negative
        // direction returns false; a positive direction returns true, because 0 + 1080 + 1 < 2160.
        // At x = -1080, a positive direction returns false. The 1 in both tests allows one pixel
        // of slack.
        if (imageWidth() < getWidth()) {
            return false;
        } else if (x >= -1 && direction < 0) {
            return false;
        } else {
            return !(Math.abs(x) + getWidth() + 1 >= imageWidth() && direction > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first so it can follow two-finger gestures, and panning is
        // skipped while it is scaling.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    fixTranslation();
                    setImageMatrix(matrix);
                }
                // The reference point is updated on every move, including during scaling, so
                // panning that resumes afterwards measures from the latest position and does not
                // jump.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the other of the first two pointers becomes the reference,
                // so the next single-finger move continues smoothly.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                break;
        }
        // Returning true keeps the rest of the gesture, including later moves and pointer-up
        // events, coming to this view.
        return true;
    }
}
