package com.example.statelayout.allstate;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a page's content and lays a loading, error or empty view over it. The state views leave
 * the top LP_topMargin pixels free, so the page's title bar stays visible and usable; a click on
 * the error or empty view asks the page to load again.
 */
public class StateLayout extends FrameLayout {

    public enum StateLayoutType {
        LoadingState, ShowContentState, ErrorState, EmptyState
    }

    public interface refreshOnClickListener {
        void OnClick();
    }

    /** Top margin of the state views, in pixels, for every StateLayout; read each time a state is shown. */
    public static int LP_topMargin;

    private final refreshOnClickListener listener;
    private View loadingView;
    private View errorView;
    private View emptyView;

    public StateLayout(Context context, refreshOnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public void show(StateLayoutType type) {
        View shown = null;
        switch (type) {
            case LoadingState:
                if (loadingView == null) {
                    loadingView = createLoadingView();
                }
                shown = loadingView;
                break;
            case ErrorState:
                if (errorView == null) {
                    errorView = createMessageView("加载失败，点击重试");
                }
                shown = errorView;
                break;
            case EmptyState:
                if (emptyView == null) {
                    emptyView = createMessageView("暂无数据，点击刷新");
                }
                shown = emptyView;
                break;
            case ShowContentState:
            default:
                break;
        }
        for (View view : new View[]{loadingView, errorView, emptyView}) {
            if (view != null && view != shown) {
                view.setVisibility(GONE);
            }
        }
        if (shown != null) {
            if (shown.getParent() == null) {
                super.addView(shown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            LayoutParams lp = (LayoutParams) shown.getLayoutParams();
            lp.topMargin = LP_topMargin;
            shown.setLayoutParams(lp);
            shown.setVisibility(VISIBLE);
            shown.bringToFront();
        }
    }

    private View createLoadingView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        // swallows touches so the content under it can't be used while loading
        layout.setClickable(true);
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText("加载中...");
        text.setTextColor(Color.GRAY);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        return layout;
    }

    private View createMessageView(String message) {
        TextView text = new TextView(getContext());
        text.setText(message);
        text.setTextColor(Color.GRAY);
        text.setTextSize(16);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.WHITE);
        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnClick();
                }
            }
        });
        return text;
    }
}
