package com.garviro;

import android.databinding.d;
import android.databinding.k;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Exposes the progress bar and web view of fragment_web_count.
 */
public class WebCountFragmentBinding extends k {
    @Nullable
    private static final b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView studyWebView;

    static {
        // The id progressBar1 feeds the field progressBar. Renaming either side must keep this
        // pair matched.
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.studyWebView, 2);
    }

    public WebCountFragmentBinding(@NonNull d bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // 3 slots: the root at 0 plus two ids.
        Object[] bindings = a(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, so a second bind() on the same root throws.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.studyWebView = (WebView) bindings[2];
        a(view);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        e();
    }

    @Override
    public boolean c() {
        boolean pending = true;
        synchronized (this) {
            // Any nonzero flag means pending.
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void b() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WebCountFragmentBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        // A null tag does not cause a NullPointerException here; it throws the RuntimeException
        // below instead.
        if ("layout/fragment_web_count_0".equals(view.getTag())) {
            return new WebCountFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
