/*
 * Binds fragment_study_center, a LinearLayout root holding a ProgressBar and a WebView. bind()
 * verifies the root's tag, and the constructor pulls the two child views from a three-slot array
 * into public fields. It then clears the tag, attaches the binding to the root and calls
 * invalidateAll(). mDirtyFlags, guarded by the instance lock, is set by invalidateAll(), cleared
 * by executeBindings() and tested by hasPendingBindings().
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

public class StudyCenterBinding extends ViewDataBinding {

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
        // The id progressBar1 feeds the field progressBar through slot 1.
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.studyWebView, 2);
    }

    public StudyCenterBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, then the two mapped views at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.studyWebView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // Sets 1 in place of the constructor's -1; the value stays nonzero until
            // executeBindings() clears it.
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
            // Swapping in zero under the lock is what lets hasPendingBindings() turn false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StudyCenterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // An exact match is required; any other tag, including none, throws.
        if (!"layout/fragment_study_center_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new StudyCenterBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
