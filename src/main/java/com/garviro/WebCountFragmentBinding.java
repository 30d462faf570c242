/*
 * Binds the root LinearLayout of the fragment_web_count layout, together with its ProgressBar and
 * WebView, to typed fields. bind() checks the root's layout tag and constructs the binding. The
 * constructor casts three slots from mapBindings into the fields. A dirty flag, read and written
 * under this instance's lock, tracks whether a rebind is pending. No data values are bound.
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

public class WebCountFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView studyWebView;

    static {
        // The id R.id.progressBar1 fills slot 1, which becomes the progressBar field.
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.studyWebView, 2);
    }

    public WebCountFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // The count of 3 covers the root, the progress bar and the web view.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind() on this view fails the check.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.studyWebView = (WebView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is nonzero, so hasPendingBindings() reports true until executeBindings() runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts as true and turns false only when the flag is zero.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flag is all that happens here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WebCountFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag does not match and falls through to the RuntimeException.
        if ("layout/fragment_web_count_0".equals(view.getTag())) {
            return new WebCountFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }
}
