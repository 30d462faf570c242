/*
 * Gives code typed access to the sex choice dialog: male, female and cancel text views inside a
 * LinearLayout, under a RelativeLayout root. The static map fixes each view's slot, and the
 * constructor casts those slots to fields after mapBindings walks the tree. bind() rejects views
 * that lack this layout's tag. The binding has no variables, so the locked flag only records
 * whether a rebind has run.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DialogChooseSexBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order here is tvMale 2 then tvFemale 3, and the constructor's casts read the same
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llOption;
    /**
     * -1 makes hasPendingBindings() true from the start. Only 0 means clean.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvMale;

    static {
        sViewsWithIds.put(R.id.llOption, 1);
        sViewsWithIds.put(R.id.tvMale, 2);
        sViewsWithIds.put(R.id.tvFemale, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    public DialogChooseSexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 entries: the root at slot 0 and the four ids at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llOption = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, so a repeat bind() on this view throws.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvFemale = (TextView) bindings[3];
        this.tvMale = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and requests a rebind. hasPendingBindings answers true until
     * executeBindings runs.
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
     * No variables are held, so the rebind only sets the flag back to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * For example, a view whose tag is null fails the equals check and throws RuntimeException
     * with the message "view tag isn't correct on view:null".
     */
    @NonNull
    public static DialogChooseSexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_choose_sex_0".equals(view.getTag())) {
            return new DialogChooseSexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every id, as this binding defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, since no fields were registered for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
