/*
 * Gives final references to the fragment_course_update layout's root, a RecyclerView and a
 * LinearLayout named emptyView. The constructor fills a three-slot array through mapBindings,
 * keeps the views, tags the root with this binding and marks it dirty; with no variables or
 * expressions, executeBindings only clears that mark.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class FragmentCourseUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout emptyView;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true even before invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView rcUserCount;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcUserCount, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    public FragmentCourseUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, rcUserCount at 1, emptyView at 2, matching the table above.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag that marked the root for slot 0 is cleared once the root has been found.
        this.rootLayout.setTag(null);
        this.rcUserCount = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock and followed by requestRebind, which schedules executeBindings to
            // bring the flag back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCourseUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none at all, makes bind throw instead of building a binding.
        if ("layout/fragment_course_update_0".equals(view.getTag())) {
            return new FragmentCourseUpdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
