/*
 * Wraps an inflated produce-add screen: bind() accepts a root only if it carries this layout's
 * tag, then the constructor resolves the 8 slots into fields. The dirty flag cycle matches the
 * other bindings in this document: set to 1 by invalidateAll, read by hasPendingBindings, and
 * cleared by executeBindings, each time under this object's lock. No view content is ever written
 * here.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.SwipeRecyclerView;

/**
 * Typed references to the views with ids in the fragment_sa_washing_produce_add layout. It has no
 * included layouts, and executeBindings() changes no view.
 */
public class SaWashingProduceAddBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout noAddProduceLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SwipeRecyclerView produceRecyclerView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Starts at -1L, so the binding counts as dirty from construction. invalidateAll sets it to 1
     * and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 are used, with 0 kept for the root, so the constructor passes a size of 8.
        // Adding an id means raising that size as well.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.llNoAddProduce, 6);
        sViewsWithIds.put(R.id.imageAdd, 7);
    }

    public SaWashingProduceAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Casts by slot: confirmButton is slot 4 (id btnConfirm) and noAddProduceLayout is slot 6
        // (id llNoAddProduce).
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[4];
        this.addImage = (ImageView) bindings[7];
        this.backImage = (ImageView) bindings[2];
        this.noAddProduceLayout = (RelativeLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once bind() has checked it, so binding the same root a
        // second time throws.
        this.mboundView0.setTag(null);
        this.produceRecyclerView = (SwipeRecyclerView) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Placed last so that requestRebind runs only after every final field has been assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SaWashingProduceAddBinding bind(@NonNull final View root, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from any other layout, or with no tag, throws here before any field is
        // resolved.
        if (!"layout/fragment_sa_washing_produce_add_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new SaWashingProduceAddBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
