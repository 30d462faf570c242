/*
 * Exposes the views under a root tagged "layout/fragment_sa_scan_plate_result_0" as typed fields.
 * bind() checks that tag and then constructs. The constructor maps 9 slots through sViewsWithIds
 * and casts each one. A pending-rebind flag is the only state that changes afterwards, since no
 * variables or observed fields exist.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ScanPlateResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imagePlateBg;
    @NonNull
    public final LinearLayout llScanAgain;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlCarPlate;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvCarNumber;
    @NonNull
    public final TextView tvTitle;
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlCarPlate, 4);
        sViewsWithIds.put(R.id.imagePlateBg, 5);
        sViewsWithIds.put(R.id.tvCarNumber, 6);
        sViewsWithIds.put(R.id.llScanAgain, 7);
        // The view with id tvConfirm goes into slot 8 and is cast to Button for confirmButton, so
        // in the layout it must be a Button or a subclass of it.
        sViewsWithIds.put(R.id.tvConfirm, 8);
    }
    public ScanPlateResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts nonzero so that bindings count as pending before invalidateAll sets the flag to
        // 1.
        this.dirtyFlags = -1;
        // Nine slots: ids fill 1 to 8, and slot 0 holds the root.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.imagePlateBg = (ImageView) bindings[5];
        this.llScanAgain = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on the slot-0 view. If that is the view bind() checked, another
        // bind() on it throws.
        this.rootLayout.setTag(null);
        this.rlCarPlate = (RelativeLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvCarNumber = (TextView) bindings[6];
        this.confirmButton = (Button) bindings[8];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, once the flag is already 1.
        requestRebind();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Zeroing the flag makes hasPendingBindings() return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ScanPlateResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_sa_scan_plate_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScanPlateResultBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; the result is false for every input.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can mark this binding dirty.
        return false;
    }
}
