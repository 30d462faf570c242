/*
 * Stand-in for LCRapidDevelop's viewtype.ProgressActivity (library not served): a RelativeLayout whose
 * children from the layout are its content; it switches between that content and a loading, an empty
 * or an error view, which it builds itself (progress bar / image, title, description, retry button).
 */
package com.xiaochao.lcrapiddeveloplibrary.viewtype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ProgressActivity extends RelativeLayout {

    private static final String TAG_STATE = "ProgressActivity.state";

    private final List<View> contentViews = new ArrayList<>();
    private LinearLayout stateView;
    private ProgressBar stateProgress;
    private ImageView stateImage;
    private TextView stateTitle;
    private TextView stateDescription;
    private Button stateButton;

    public ProgressActivity(Context context) {
        super(context);
    }

    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressActivity(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!TAG_STATE.equals(child.getTag())) {
            contentViews.add(child);
        }
    }

    public void showContent() {
        setContentVisible(true);
        if (stateView != null) {
            stateView.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        showState(true, null, null, null, null, null);
    }

    public void showEmpty(Drawable emptyImageDrawable, String emptyTextTitle, String emptyTextContent) {
        showState(false, emptyImageDrawable, emptyTextTitle, emptyTextContent, null, null);
    }

    public void showError(Drawable errorImageDrawable, String errorTextTitle, String errorTextContent,
                          String errorButtonText, View.OnClickListener onClickListener) {
        showState(false, errorImageDrawable, errorTextTitle, errorTextContent, errorButtonText, onClickListener);
    }

    private void setContentVisible(boolean visible) {
        for (View view : contentViews) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showState(boolean loading, Drawable image, String title, String description,
                           String buttonText, View.OnClickListener listener) {
        ensureStateView();
        setContentVisible(false);
        stateView.setVisibility(View.VISIBLE);
        stateProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        stateImage.setVisibility(image != null ? View.VISIBLE : View.GONE);
        stateImage.setImageDrawable(image);
        setText(stateTitle, title);
        setText(stateDescription, description);
        setText(stateButton, buttonText);
        stateButton.setOnClickListener(listener);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void ensureStateView() {
        if (stateView != null) {
            return;
        }
        Context context = getContext();
        stateView = new LinearLayout(context);
        stateView.setTag(TAG_STATE);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateProgress = new ProgressBar(context);
        stateImage = new ImageView(context);
        stateTitle = new TextView(context);
        stateTitle.setGravity(Gravity.CENTER);
        stateDescription = new TextView(context);
        stateDescription.setGravity(Gravity.CENTER);
        stateButton = new Button(context);
        stateView.addView(stateProgress, wrap());
        stateView.addView(stateImage, wrap());
        stateView.addView(stateTitle, wrap());
        stateView.addView(stateDescription, wrap());
        stateView.addView(stateButton, wrap());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(stateView, params);
    }

    private static LinearLayout.LayoutParams wrap() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }
}
