/*
 * Gives code typed access to the VIN notice dialog: text views for the VIN and the notice, a
 * divider view, and cancel and confirm text views under a RelativeLayout root. The constructor
 * maps the tree through sViewsWithIds and casts each slot to its field. bind() checks the tag
 * before constructing. With no variables, the locked dirty flag only records whether
 * executeBindings has run since the last invalidateAll.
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

public class DialogNoticeVinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids at slots 1 to 5. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Typed only as View, so callers get no text or layout methods beyond those of View.
     */
    @NonNull
    public final View line;
    /**
     * -1 makes hasPendingBindings() true from the start. Only 0 means clean.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvVin;

    static {
        sViewsWithIds.put(R.id.tvVin, 1);
        sViewsWithIds.put(R.id.tvNotice, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }

    public DialogNoticeVinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 entries: five ids plus the root.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.line = (View) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, so a second bind() on the same view
        // throws.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvConfirm = (TextView) bindings[5];
        this.tvNotice = (TextView) bindings[2];
        this.tvVin = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag inside the lock, then requests the rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Nothing is bound from variables, so the only effect is clearing the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Only a view tagged for this layout is accepted. For example, a view inflated from another
     * dialog's layout throws RuntimeException here.
     */
    @NonNull
    public static DialogNoticeVinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_notice_vin_0".equals(view.getTag())) {
            return new DialogNoticeVinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every id: there are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, because no fields were registered for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
