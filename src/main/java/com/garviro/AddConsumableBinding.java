/*
 * Binds the root RelativeLayout of the fragment_add_consumable layout and tracks whether a rebind
 * is pending. bind() checks the root view's tag before constructing. The constructor then maps the
 * view tree, clears that tag, attaches this binding to the root and calls invalidateAll() to
 * schedule a first pass. invalidateAll(), hasPendingBindings() and executeBindings() share
 * mDirtyFlags, always under the instance lock.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class AddConsumableBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null means no child views are looked up by id, so the mapped array holds only the root at
     * index 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AddConsumableBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 sizes the array for the root slot alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked, once it has served to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. Setting it under the lock keeps hasPendingBindings() consistent with it.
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
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AddConsumableBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // A view with no tag gives null here, so equals returns false and the exception message
        // ends with "null".
        if (!"layout/fragment_add_consumable_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new AddConsumableBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding accepts no variables and returns false for every variableId.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
