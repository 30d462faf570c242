/*
 * Wraps an AlertDialog so its content plays an enter animation when shown and an exit animation
 * before it really closes. The constructor builds both animation sets. onCreate takes the subclass
 * view, hooks the exit set's end callback and caches the content frame. onStart plays the enter
 * set, and dismiss plays the exit set, whose end callback does the real dismissal.
 */
package com.garviro.project_base_config.widget.dialog.common;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * 支持进入和退出动画的 Dialog.
 * <ul>
 *     <li>子类仅需要实现 {@link #createContentView()} 方法, 提供内容视图.</li>
 *     <li>入场与出场动画由 {@link #initAnimations()} 初始化, 使用 {@link DialogAnimations} 提供的动画.</li>
 * </ul>
 */
public abstract class AnimatedDialog extends AlertDialog {

    private AnimationSet showAnimation;
    private AnimationSet hideAnimation;
    /**
     * Null until onCreate runs, and both animations play on this frame.
     */
    private View contentView;
    /**
     * Not changed anywhere in this class, and read by onStart as well as dismiss.
     */
    private boolean animateOnDismiss = true;

    public AnimatedDialog(Context context, int themeResId) {
        super(context, themeResId);
        initAnimations();
    }

    /**
     * 初始化入场与出场动画
     */
    public boolean initAnimations() {
        showAnimation = DialogAnimations.createShowAnimation(getContext());
        hideAnimation = DialogAnimations.createHideAnimation(getContext());
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        setupAnimationListener();
        // Looked up after setContentView so the frame already holds the subclass view.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
    }

    private void setupAnimationListener() {
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            // Posting moves the real dismissal to a later main-thread pass instead of running it
            // inside the animation callback.
            public void onAnimationEnd(Animation animation) {
                // 出场动画结束后才真正关闭对话框
                contentView.post(() -> dismissAfterAnimation());
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void dismissAfterAnimation() {
        // Calls AlertDialog.dismiss directly, because this class's dismiss would start the exit
        // animation again.
        super.dismiss();
    }

    protected abstract View createContentView();

    @Override
    protected void onStart() {
        super.onStart();
        startShowAnimation(animateOnDismiss);
    }

    @Override
    public void dismiss() {
        startHideAnimation(animateOnDismiss);
    }

    private void startShowAnimation(boolean animate) {
        if (animate) {
            contentView.startAnimation(showAnimation);
        }
    }

    private void startHideAnimation(boolean animate) {
        if (animate) {
            // findViewById空时不执行动画
            if (null != contentView) {
                contentView.startAnimation(hideAnimation);
            }
        } else { // 不需动画
            super.dismiss();
        }
    }

}
