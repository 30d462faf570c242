package com.garviro.util;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The sliding confirm panels of the older screens (send coupon/voucher, print QR code): the panel
 * slides up from the bottom with the dim close area shown behind it; when it slides out the
 * screen's handler is told (message 0) so it can hide the close area and end the panel state.
 */
public class AnimationHelper {

    private static final long DURATION = 300;

    public static void showPanel(View panel, View closeView) {
        if (closeView != null) closeView.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(DURATION);
        panel.startAnimation(in);
    }

    public static void show(View panel, View closeView) {
        showPanel(panel, closeView);
    }

    public static void hidePanel(final View panel, final Handler handler) {
        if (panel.getVisibility() != View.VISIBLE) {
            if (handler != null) handler.sendEmptyMessage(0);
            return;
        }
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        out.setDuration(DURATION);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                panel.setVisibility(View.GONE);
                if (handler != null) handler.sendEmptyMessage(0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        panel.startAnimation(out);
    }

    public static void hide(View panel, Handler handler) {
        hidePanel(panel, handler);
    }

    public static void hideWithAnimation(View panel, Handler handler) {
        hidePanel(panel, handler);
    }

    /** Shows the panel if hidden (the close area with it). */
    public static void toggle(View panel, View closeView) {
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
            if (closeView != null) closeView.setVisibility(View.GONE);
        } else {
            showPanel(panel, closeView);
        }
    }

    /** Hides the panel if shown; the handler is told when it is gone. */
    public static void toggle(View panel, Handler handler) {
        hidePanel(panel, handler);
    }
}
