package com.github.glomadrian.velocimeterlibrary;

import android.animation.ValueAnimator;

/** Moves the needle and the digits along with the (shorter) blur animator. */
class BlurAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final VelocimeterView view;

    BlurAnimatorListener(VelocimeterView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.animatedBlurValue = value;
        view.updateNeedleAndDigits(value);
    }
}
