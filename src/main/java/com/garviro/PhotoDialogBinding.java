/*
 * Wraps the photo_dialog layout's root and its two TextViews, from R.id.tvPhotograph and
 * R.id.tvLocalPhotos, in typed fields. bind() checks the root tag, the constructor casts the three
 * slots that mapBindings fills, and invalidateAll() marks the binding dirty and requests a rebind.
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

public class PhotoDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView localPhotosText;
    @NonNull
    public final TextView photographText;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 with every bit set, then the constructor's invalidateAll() replaces it with 1
     * and executeBindings() with 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvPhotograph, 1);
        sViewsWithIds.put(R.id.tvLocalPhotos, 2);
    }

    public PhotoDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Three slots hold the root at 0, tvPhotograph at 1 and tvLocalPhotos at 2.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, the string bind() compared.
        this.rootLayout.setTag(null);
        this.localPhotosText = (TextView) bindings[2];
        this.photographText = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static PhotoDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag fails the check too, since equals(null) returns false.
        if (!"layout/photo_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoDialogBinding(bindingComponent, view);
    }

    /**
     * Writes flag 1 under the lock, then calls requestRebind() outside it.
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
            // Returns true until executeBindings() resets the flags to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flags while holding the same lock as invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, so no field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
