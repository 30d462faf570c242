/*
 * Binds a layout of four text views to typed public fields. A static id-to-slot table feeds
 * mapBindings() in the constructor, which casts each slot into its field and then requests the
 * first rebind; bind() is the guarded entry point that checks the root's layout tag. No variables
 * are bound, so invalidateAll(), hasPendingBindings() and executeBindings() only move mDirtyFlags
 * between nonzero and 0 under the instance lock.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RegisterUserPopBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView tvCallNumber;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvRegisterTitle;
    /**
     * Starts nonzero, so hasPendingBindings() reports pending before and after invalidateAll() until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public RegisterUserPopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four text views at 1 to 4. tvRegisterTitle is put at 1
        // in the static block and read from bindings[1] here.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind() matched, now that the root is held in rootLayout.
        this.rootLayout.setTag(null);
        this.tvCallNumber = (TextView) bindings[2];
        this.tvCancel = (TextView) bindings[3];
        this.tvFinish = (TextView) bindings[4];
        this.tvRegisterTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called only after the lock is released.
        requestRebind();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Clears the dirty flags; this layout has no variables to bind.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RegisterUserPopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires this exact tag; a null tag fails equals() and throws.
        if ("layout/pop_register_user_0".equals(view.getTag())) {
            return new RegisterUserPopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.tvRegisterTitle, 1);
        sViewsWithIds.put(R.id.tvCallNumber, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvFinish, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind.
        return false;
    }
}
