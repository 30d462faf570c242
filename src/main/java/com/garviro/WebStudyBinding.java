/*
 * Binds fragment_web_study, whose LinearLayout root holds a ProgressBar and a WebView, laid out in
 * slots the same way as StudyCenterBinding but matched against its own layout tag. The static
 * table gives the two ids slots 1 and 2, and the constructor casts the three-slot array into
 * fields. It then clears the root tag, attaches itself to the root and calls invalidateAll().
 * mDirtyFlags, under the instance lock, tells hasPendingBindings() whether executeBindings() has
 * run since the last invalidation.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class WebStudyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView studyWebView;
    private long mDirtyFlags = -1L;

    static {
        // The id progressBar1 is what fills the field progressBar.
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.studyWebView, 2);
    }

    public WebStudyBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root at 0, progress bar at 1, web view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        // Slot 2 must be a WebView in the layout, or the cast throws.
        this.studyWebView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 1 rather than adding bits, so the starting -1 becomes 1 and then 0
            // after a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock is what lets hasPendingBindings() report false after a
            // pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WebStudyBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // Any tag other than this exact string, null included, throws.
        if (!"layout/fragment_web_study_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new WebStudyBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, since this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
