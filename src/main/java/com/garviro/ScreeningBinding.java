/*
 * Gives typed access to a back image and a RecyclerView under a LinearLayout root tagged
 * "layout/fragment_screening_0". bind() verifies the tag before constructing. The constructor maps
 * three slots and stores them, and a synchronized dirty flag records whether a rebind is pending.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ScreeningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rcScreening;
    /**
     * Changed under this object's lock by invalidateAll and executeBindings; it is nonzero
     * whenever a rebind is pending.
     */
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        // Two ids fill slots 1 and 2, and slot 0 is the root, which is why mapBindings is asked
        // for 3.
        sViewsWithIds.put(R.id.rcScreening, 2);
    }
    public ScreeningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nonzero from the start, so the binding reports pending work even before invalidateAll
        // runs.
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the string that bind() compares against.
        this.rootLayout.setTag(null);
        this.rcScreening = (RecyclerView) bindings[2];
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings() resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ScreeningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_screening_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreeningBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so nothing here triggers a rebind.
        return false;
    }
}
