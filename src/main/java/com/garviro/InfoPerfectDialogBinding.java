/*
 * Gives typed, final fields for the root and the two text views of the info_perfect_dialog layout.
 * mapBindings fills a three-slot array, and the constructor casts each slot by the static table's
 * numbering. With no variables or observable fields, its only state is the dirty flag. The flag
 * starts nonzero, invalidateAll sets it to 1 and executeBindings clears it.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InfoPerfectDialogBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.tvCancel is slot 1 and R.id.tvFinish is slot 2. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvFinish, 2);
    }
    // views
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView finishText;
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public InfoPerfectDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 3 is the highest slot, 2, plus one.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root entry's tag is cleared after mapping; callers reach the root through getRoot().
        this.rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[1];
        this.finishText = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a invalidateAll in between is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static InfoPerfectDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view compares false rather than throwing, so it gets the same
        // RuntimeException as a view from another layout.
        if (!"layout/info_perfect_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InfoPerfectDialogBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The dialog layout declares no variables, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so there are none to react to.
        return false;
    }
}
