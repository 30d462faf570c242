/*
 * Gives typed fields for the root and five id-bearing views of the layout tagged
 * "layout/fragment_wk_project_parts_0". The constructor maps the tree into a six-slot array and
 * casts each slot, then clears the root tag, attaches the binding and marks a full rebind;
 * dirtyFlags, under the instance lock, records whether that rebind is still pending.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WkProjectPartsBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 3, R.id.llBack, held as a LinearLayout.
     */
    @NonNull
    public final LinearLayout closeView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView partsList;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView partsTitle;
    /**
     * Slot 1, R.id.vBack.
     */
    @NonNull
    public final RelativeLayout backView;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.vBack, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.tvTitleName, 4);
        sViewsWithIds.put(R.id.rcParts, 5);
    }

    public WkProjectPartsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: R.id.vBack through R.id.rcParts fill 1–5 and the root takes 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.closeView = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.partsList = (RecyclerView) bindings[5];
        this.titleLayout = (RelativeLayout) bindings[2];
        this.partsTitle = (TextView) bindings[4];
        this.backView = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Sets one pending bit under the lock; requestRebind runs after the lock is
                // released.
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
            // The swap happens under the same lock as invalidateAll, so a flag set concurrently is
            // either consumed now or left for the next pass.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WkProjectPartsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag passes; other tags, null included, raise
        // RuntimeException.
        if (!"layout/fragment_wk_project_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WkProjectPartsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: there are no observed fields whose change could require a rebind.
        return false;
    }
}
