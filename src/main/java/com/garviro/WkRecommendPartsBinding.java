/*
 * Maps the layout tagged "layout/fragment_wk_recommend_parts_0" to typed fields: the root plus
 * four views found by id. One pass of mapBindings fills a five-slot array, which the constructor
 * casts into final fields before clearing the root tag and requesting a first rebind; dirtyFlags
 * under the instance lock tracks whether that rebind is pending.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WkRecommendPartsBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 3, R.id.btnConfirm, typed as a TextView.
     */
    @NonNull
    public final TextView confirmView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView partsList;
    @NonNull
    public final TextView partsLabel;
    @NonNull
    public final RelativeLayout backView;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.vBack, 1);
        sViewsWithIds.put(R.id.tvLabelParts, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public WkRecommendPartsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots are four ids plus the root; R.id.recyclerView at 4 becomes partsList.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.confirmView = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.partsList = (RecyclerView) bindings[4];
        this.partsLabel = (TextView) bindings[2];
        this.backView = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // One bit for a full rebind, written under the lock before requestRebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroed inside the lock so hasPendingBindings stops reporting work once this pass
            // runs.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WkRecommendPartsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_wk_recommend_parts_0".equals(view.getTag())) {
            // Guards against binding a view from another layout, or one whose tag was already
            // cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WkRecommendPartsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused with false; no variables exist here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
