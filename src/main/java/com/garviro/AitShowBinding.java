/*
 * Gives typed fields for the ten id-bearing views and the root of an inflated layout, as a data
 * binding with no variables. The constructor has mapBindings fill an 11-entry array by the slots
 * in sViewsWithIds, casts each entry into a field, tags the root and marks the binding dirty.
 * mDirtyFlags, shared under the instance lock, is the only state the other methods touch, and
 * executeBindings() just clears it.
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

public class AitShowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.RLAITCount, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvAITCount, 6);
        sViewsWithIds.put(R.id.AITCount, 7);
        sViewsWithIds.put(R.id.RLBuyAIT, 8);
        sViewsWithIds.put(R.id.tvTitle2, 9);
        sViewsWithIds.put(R.id.ivShowAit, 10);
    }

    // views
    @NonNull
    public final TextView AITCount;
    @NonNull
    public final RelativeLayout rlAitCount;
    @NonNull
    public final RelativeLayout rlBuyAit;
    @NonNull
    public final TextView tvTitleAit;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShowAit;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAitCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;

    /**
     * All bits are set at the start, so hasPendingBindings() is true before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    public AitShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the highest slot, 10, plus one for slot 0; a new id needs a new slot and a larger
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each index must equal the id's slot, and each cast must match the layout's view type or
        // construction throws ClassCastException. tvTitleAit reads R.id.Title and ivBack reads
        // R.id.imageBack.
        this.AITCount = (TextView) bindings[7];
        this.rlAitCount = (RelativeLayout) bindings[4];
        this.rlBuyAit = (RelativeLayout) bindings[8];
        this.tvTitleAit = (TextView) bindings[3];
        this.ivBack = (ImageView) bindings[2];
        this.ivShowAit = (ImageView) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root after mapping, so the layout tag that bind() checks is
        // gone once this binding exists.
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvAitCount = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle2 = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing in one locked step means an invalidateAll() racing with this pass
        // either lands in it or stays set for the next.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AitShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal copes with a null tag, which fails the check and is
        // reported as null.
        if (!"layout/ait_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AitShowBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
