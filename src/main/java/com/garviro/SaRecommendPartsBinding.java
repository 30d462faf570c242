/*
 * Binds a layout holding a back area, a label, a confirm text view and a RecyclerView to typed
 * fields. The static block fills the id-to-slot table, the constructor passes it to mapBindings()
 * and casts the five slots, and bind() constructs only for a root carrying the expected layout
 * tag. The class's only mutable field is mDirtyFlags, set by invalidateAll() and cleared by
 * executeBindings() under the instance lock.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SaRecommendPartsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvLabelParts;

    @NonNull
    public final RelativeLayout vBack;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings() reports pending work until
     * executeBindings() resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public SaRecommendPartsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus vBack, tvLabelParts, btnConfirm and recyclerView at 1 to
        // 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnConfirm = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after the cast has read the view.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.tvLabelParts = (TextView) bindings[2];
        this.vBack = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Follows all assignments, so the first rebind sees every field set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
    public static SaRecommendPartsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact tag passes; a null tag or any other value throws.
        if ("layout/fragment_sa_recommend_parts_0".equals(view.getTag())) {
            return new SaRecommendPartsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.vBack, 1);
        sViewsWithIds.put(R.id.tvLabelParts, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so none triggers a rebind.
        return false;
    }
}
