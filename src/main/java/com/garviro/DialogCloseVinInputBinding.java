/*
 * Gives code typed access to the dialog about closing VIN input: three text views under a
 * RelativeLayout root. The static map gives each text view a slot, and the constructor casts the
 * slots that mapBindings fills. bind() refuses views that lack this layout's tag. The binding
 * holds no variables, so its locked flag just marks a rebind as pending or done.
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

public class DialogCloseVinInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids at slots 1 to 3. Slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 makes hasPendingBindings() true before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvAitNumber;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    static {
        sViewsWithIds.put(R.id.tvAitNumber, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    public DialogCloseVinInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 entries: the root plus three text views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. A repeat bind() on this view sees null and
        // throws.
        this.mboundView0.setTag(null);
        this.tvAitNumber = (TextView) bindings[1];
        this.tvCancel = (TextView) bindings[3];
        this.tvConfirm = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind.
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
     * No variables exist, so this just sets the flag back to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * A view with a null or different tag throws RuntimeException naming that tag.
     */
    @NonNull
    public static DialogCloseVinInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_close_vin_input_0".equals(view.getTag())) {
            return new DialogCloseVinInputBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, since super was told of 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
