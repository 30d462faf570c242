/*
 * Binds the cancel and finish text views of the pop_new_ait_dialog layout to typed fields. The
 * static block maps the two ids to slots 1 and 2. The constructor fills them through mapBindings()
 * and then marks the binding dirty. With no variables or observed fields, executeBindings() only
 * resets the flag, and click handling is left to whoever holds the exposed views.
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

public class PopNewAitDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts non-zero, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFinish;

    static {
        // Slot 0 holds the root, so the two ids take 1 and 2.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvFinish, 2);
    }

    public PopNewAitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root plus the two ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag once mapBindings() is done with it.
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvFinish = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the shared lock. requestRebind() runs only after that lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            // Only a zero flag means there is no pending work.
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flag under the lock; nothing else is bound.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopNewAitDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag does not match and leads to the exception.
        if ("layout/pop_new_ait_dialog_0".equals(view.getTag())) {
            return new PopNewAitDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, so each call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
