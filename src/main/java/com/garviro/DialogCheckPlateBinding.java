/*
 * Gives code typed access to the plate check dialog's views: text views, a LinearLayout and a
 * plain divider view under a RelativeLayout root. The constructor maps the tree once using
 * sViewsWithIds and casts each slot to its field. bind() first makes sure the view carries this
 * layout's tag. The binding holds no variables, so its one flag only records whether a rebind has
 * run since the last invalidateAll.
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

public class DialogCheckPlateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 7. Slot 0 of the mapped array holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnPlate;
    @NonNull
    public final TextView btnScanPlate;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llInfo;
    /**
     * -1 makes hasPendingBindings() true before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;
    /**
     * The root RelativeLayout from slot 0, kept private with no public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvInput;
    @NonNull
    public final TextView tvPlate;
    @NonNull
    public final TextView tvScanPlate;

    static {
        sViewsWithIds.put(R.id.llInfo, 1);
        sViewsWithIds.put(R.id.tvScanPlate, 2);
        sViewsWithIds.put(R.id.tvPlate, 3);
        sViewsWithIds.put(R.id.btnScanPlate, 4);
        sViewsWithIds.put(R.id.btnPlate, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvInput, 7);
    }

    public DialogCheckPlateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 plus the seven ids. The count must stay one above the highest
        // slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnPlate = (TextView) bindings[5];
        this.btnScanPlate = (TextView) bindings[4];
        this.line = (View) bindings[6];
        this.llInfo = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After this the root's plain tag is null, so a second bind() on the same view throws.
        this.mboundView0.setTag(null);
        this.tvInput = (TextView) bindings[7];
        this.tvPlate = (TextView) bindings[3];
        this.tvScanPlate = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then asks for a rebind that will call executeBindings.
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
     * Clearing the flag to 0 is the whole of the work. hasPendingBindings then returns false until
     * the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * A view inflated from another layout carries a different tag and throws RuntimeException here
     * before any cast is tried.
     */
    @NonNull
    public static DialogCheckPlateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_check_plate_0".equals(view.getTag())) {
            return new DialogCheckPlateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for any id, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No fields are observed (super got 0), so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
