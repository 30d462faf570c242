/*
 * Gives typed access to the buttons, select-all check box, containers and empty-state views of an
 * inflated tree, and to the root itself. mapBindings fills twelve slots from the id table. The
 * constructor casts each slot, clears the root tag, records this binding on the root and requests
 * a first pass. There are no variables, so the dirty flag moves only between 1 after invalidateAll
 * and 0 after executeBindings.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of the layout tagged "layout/new_parts_or_modify_fragment_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class NewPartsOrModifyFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 11; slot 0 is the root, read into rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.btnFreeOrder, 3);
        sViewsWithIds.put(R.id.partsLayout, 4);
        sViewsWithIds.put(R.id.cbSelectAll, 5);
        sViewsWithIds.put(R.id.partsContainer, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
        sViewsWithIds.put(R.id.emptyHint, 8);
        sViewsWithIds.put(R.id.btnAddNewParts, 9);
        sViewsWithIds.put(R.id.btnAddAccessories, 10);
        sViewsWithIds.put(R.id.btnDelete, 11);
    }
    @NonNull
    public final TextView btnAddAccessories;
    @NonNull
    public final TextView btnAddNewParts;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView btnFreeOrder;
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final TextView emptyHint;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout partsContainer;
    @NonNull
    public final LinearLayout partsLayout;
    /**
     * The root is exposed as a public field here, so callers can reach it without going through
     * getRoot().
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * All bits set means a pass is pending even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NewPartsOrModifyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root and eleven ids, with no includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnAddAccessories = (TextView) bindings[10];
        this.btnAddNewParts = (TextView) bindings[9];
        this.btnBack = (ImageView) bindings[1];
        this.btnDelete = (TextView) bindings[11];
        this.btnEdit = (TextView) bindings[2];
        this.btnFreeOrder = (TextView) bindings[3];
        this.cbSelectAll = (CheckBox) bindings[5];
        this.emptyHint = (TextView) bindings[8];
        this.emptyLayout = (LinearLayout) bindings[7];
        this.partsContainer = (LinearLayout) bindings[6];
        this.partsLayout = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, so bind() on this same view afterwards throws.
        // setRootTag then attaches the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit represents the full rebind; no variable bits exist.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and leaves every view untouched.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewPartsOrModifyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag was cleared by an earlier construction, or that comes from another
        // layout, throws here.
        if (!"layout/new_parts_or_modify_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewPartsOrModifyFragmentBinding(bindingComponent, view);
    }
}
