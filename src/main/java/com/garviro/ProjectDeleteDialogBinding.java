/*
 * Gives typed access to a small layout of three text views under a RelativeLayout root. The static
 * block gives each id a slot, the constructor casts the slots returned by mapBindings(), and
 * bind() constructs only for a root tagged with this layout's string. The binding has no
 * variables, only a dirty flag that invalidateAll() sets and executeBindings() clears.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProjectDeleteDialogBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView tvAitNumber;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;
    /**
     * Nonzero from the start, so hasPendingBindings() reports pending until executeBindings() clears it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public ProjectDeleteDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 for the root and 1 to 3 for tvAitNumber, tvCancel and tvFinish, matching
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root once it has been read into rootLayout.
        this.rootLayout.setTag(null);
        this.tvAitNumber = (TextView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvFinish = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwritten with 1 under the lock. requestRebind() follows outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public static ProjectDeleteDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // An exact string match is required; a null tag or any other tag throws instead.
        if ("layout/custom_project_delete_dialog_0".equals(view.getTag())) {
            return new ProjectDeleteDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.tvAitNumber, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a field change, so nothing here causes a rebind.
        return false;
    }
}
