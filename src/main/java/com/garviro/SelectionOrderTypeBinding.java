/*
 * Gives typed access to a title bar and two image rows under a RelativeLayout root tagged
 * "layout/fragment_sa_selection_order_type_0". bind() checks the tag, and the constructor pulls
 * eight slots from mapBindings and casts each into its field. The dirty flag is set to 1 by
 * invalidateAll, which also requests a rebind, and reset to 0 by executeBindings(). Because
 * setVariable and onFieldChange accept nothing, only invalidateAll can make work pending again.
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
import android.widget.TextView;

public class SelectionOrderTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageRepair;
    @NonNull
    public final ImageView imageWashing;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlRepair;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlWashing;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read and written under synchronized (this) by the three flag methods, after the unguarded -1
     * set in the constructor.
     */
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlRepair, 4);
        sViewsWithIds.put(R.id.imageRepair, 5);
        sViewsWithIds.put(R.id.rlWashing, 6);
        // The highest slot is 7, so mapBindings is asked for 8 entries, counting the root at slot
        // 0.
        sViewsWithIds.put(R.id.imageWashing, 7);
    }
    public SelectionOrderTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nonzero at once, so hasPendingBindings() is already true before the constructor
        // finishes.
        this.dirtyFlags = -1;
        // Slots 1 to 7 come from sViewsWithIds, and each must match the index read on the
        // following lines.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.imageRepair = (ImageView) bindings[5];
        this.imageWashing = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag means a repeated bind() on this view throws.
        this.rootLayout.setTag(null);
        this.rlRepair = (RelativeLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlWashing = (RelativeLayout) bindings[6];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings() write under.
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // After this, hasPendingBindings() returns false until invalidateAll runs.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectionOrderTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException.
        if (!"layout/fragment_sa_selection_order_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectionOrderTypeBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every input, so no field change marks this binding dirty.
        return false;
    }
}
