/*
 * Binds a small layout whose root holds two ImageView handles. They are found by a single
 * mapBindings walk and cast into final fields. A lock-guarded dirty flag tracks pending passes,
 * which have nothing to bind.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class OpenOrderBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull

    public final ImageView addPlateImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull

    public final ImageView scanPlateImage;

    static {
        
        // The ids rlScanPlate and rlAddPlate fill the fields scanPlateImage and addPlateImage, so
        // the views carrying them must be ImageViews or the constructor's casts throw.
        sViewsWithIds.put(R.id.rlScanPlate, 1);
        sViewsWithIds.put(R.id.rlAddPlate, 2);

    }

    public OpenOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Three slots: the root at 0 and the two table entries at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag only after mapBindings has used it, so a second bind on this
        // root throws.
        this.rootLayout.setTag(null);
        this.addPlateImage = (ImageView) bindings[2];
        this.scanPlateImage = (ImageView) bindings[1];

        setRootTag(view);
        // Queues the first pass once both fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        
        switch (variableId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OpenOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        
        // The tag must equal this exact layout string; anything else, null included, throws.
        if (!"layout/fragment_sa_open_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenOrderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
