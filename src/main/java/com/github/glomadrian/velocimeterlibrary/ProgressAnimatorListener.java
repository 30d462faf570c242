/*
 * Copies each animated float of the progress animator into the view's animatedValue, then has the
 * view redraw its progress drawables for that value.
 */
package com.github.glomadrian.velocimeterlibrary;

import android.animation.ValueAnimator;

/** Moves the progress arcs along with the progress animator. */
class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final VelocimeterView view;

    ProgressAnimatorListener(VelocimeterView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds only for an animator built over float values.
        float value = (Float) animation.getAnimatedValue();
        view.animatedValue = value;
        view.updateProgressDrawables(value);
    }
}
