/*
 * Gives code typed access to the parts sale dialog: an arrow ImageView, a divider view and a
 * RecyclerView under a RelativeLayout root. sViewsWithIds fixes their slots, and the constructor
 * casts the array from mapBindings into fields. bind() checks the tag first. The binding has no
 * variables, so its locked flag only tells whether a rebind is pending.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class DialogPartsSaleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids at slots 1 to 3, with the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imPartsArrow;
    @NonNull
    public final View line;
    /**
     * -1 makes hasPendingBindings() true before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Cast from slot 3. This holds only the view; no adapter is set by this class.
     */
    @NonNull
    public final RecyclerView rcPartsSellShow;

    static {
        sViewsWithIds.put(R.id.imPartsArrow, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.rcPartsSellShow, 3);
    }

    public DialogPartsSaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 entries: the root plus three ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imPartsArrow = (ImageView) bindings[1];
        this.line = (View) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. bind() on the same view then fails with a
        // null tag.
        this.mboundView0.setTag(null);
        this.rcPartsSellShow = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also called from the constructor, so a fresh binding reports pending work until its first
     * rebind.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist, so this only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Throws RuntimeException for any view whose tag differs from this layout's tag, null
     * included.
     */
    @NonNull
    public static DialogPartsSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_parts_sale_0".equals(view.getTag())) {
            return new DialogPartsSaleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, since super was given 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
