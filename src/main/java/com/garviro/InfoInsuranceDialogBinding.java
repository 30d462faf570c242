/*
 * Binds the insurance dialog layout: a RelativeLayout root in slot 0, a RecyclerView from
 * R.id.rcInsurance in slot 1 and a Button from R.id.btnConfirm in slot 2. The constructor casts
 * each slot into its field, clears the root's tag and triggers the first rebind. After that only
 * the dirty flag changes, since no variables are declared.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class InfoInsuranceDialogBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcInsurance, 1);
        // The constructor casts slot 2 to Button, so the view with R.id.btnConfirm must be one.
        sViewsWithIds.put(R.id.btnConfirm, 2);
    }
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView insuranceRecycler;
    private long mDirtyFlags = -1L;

    public InfoInsuranceDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.insuranceRecycler = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Set to 1. hasPendingBindings accepts any nonzero value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending state so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InfoInsuranceDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/info_insurance_dialog_0" is accepted. Any other tag throws
        // RuntimeException naming the tag found.
        if (!"layout/info_insurance_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InfoInsuranceDialogBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id, since there is nothing to bind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
