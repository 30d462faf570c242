/*
 * Turns a layout with a title bar, a bottom bar of labels and counts, and a RecyclerView into
 * typed public fields. The static block maps twelve ids to slots 1 to 12, the constructor passes
 * that table to mapBindings() and casts each slot into its field, and bind() guards construction
 * with a layout-tag check. There are no variables to bind, so the only mutable field is
 * mDirtyFlags, changed under the instance lock by invalidateAll() and executeBindings() and read
 * by hasPendingBindings().
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SaRecommendProjectBinding extends android.databinding.ViewDataBinding {

    /**
     * Null: this layout has no included binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * One table for all instances, filled once in the static block before any constructor reads
     * it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageRmb;

    @NonNull
    public final View lineH;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvChoosed;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvLabelChoosed;

    @NonNull
    public final TextView tvLabelTotalCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalCount;
    /**
     * Nonzero from construction, so hasPendingBindings() reports pending until executeBindings() sets it to 0. invalidateAll()
     * sets it back to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public SaRecommendProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root at 0 and twelve ids at 1 to 12. For example, R.id.recyclerView is put
        // at 12, so it ends up in bindings[12].
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.imageRmb = (ImageView) bindings[9];
        this.lineH = (View) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once the view is held in rootLayout; bind() has already
        // matched it.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[12];
        this.rlBottom = (RelativeLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvChoosed = (TextView) bindings[7];
        this.tvConfirm = (TextView) bindings[11];
        this.tvLabelChoosed = (TextView) bindings[6];
        this.tvLabelTotalCount = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[3];
        this.tvTotalCount = (TextView) bindings[10];
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters to hasPendingBindings(), so writing 1 marks the
            // binding pending.
            this.mDirtyFlags = 1;
        }
        // Called outside the lock.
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
    public static SaRecommendProjectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The exact string must match; a null tag or a different tag throws below.
        if ("layout/fragment_sa_recommend_project_0".equals(view.getTag())) {
            return new SaRecommendProjectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // These numbers must stay in step with the constructor's indexes and with the slot count
        // 13 passed to mapBindings().
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlBottom, 4);
        sViewsWithIds.put(R.id.lineH, 5);
        sViewsWithIds.put(R.id.tvLabelChoosed, 6);
        sViewsWithIds.put(R.id.tvChoosed, 7);
        sViewsWithIds.put(R.id.tvLabelTotalCount, 8);
        sViewsWithIds.put(R.id.imageRmb, 9);
        sViewsWithIds.put(R.id.tvTotalCount, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind.
        return false;
    }
}
