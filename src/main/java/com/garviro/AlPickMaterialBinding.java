/*
 * Holds the views of one inflated layout in fields: a RecyclerView and a LinearLayout, each found
 * by id. bind first checks the root view's tag and then runs the constructor. The constructor
 * fills a slot array with mapBindings, casts each slot into its field and marks the binding dirty.
 * The layout takes no variables, so executeBindings only clears the dirty mark that the
 * constructor and invalidateAll set.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class AlPickMaterialBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rcUserCount;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the array that mapBindings fills. Slot 1 goes to
        // rcUserCount and slot 2 to emptyView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcUserCount, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    public AlPickMaterialBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        
        
        
        // There are three slots: slot 0 for the root plus the two ids registered above. If a
        // slot's view has another type, its cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        
        this.emptyView = (LinearLayout) bindings[2];
        
        this.rootLayout = (LinearLayout) bindings[0];
        
        // The tag is cleared, so a later bind on this view fails the tag check.
        this.rootLayout.setTag(null);
        
        this.rcUserCount = (RecyclerView) bindings[1];
        
        // Runs after the plain tag is cleared and links this binding to the root view.
        setRootTag(root);
        
        this.invalidateAll();
    }

    
    public void invalidateAll() {
        synchronized (this) {
            // A flag of 1 keeps hasPendingBindings() true until executeBindings() resets it to 0.
            mDirtyFlags = 1;
        }
        // Asks the base class to schedule a rebind, which leads to executeBindings.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @NonNull
    public static AlPickMaterialBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag fails too, because equals on null returns false; the exception
        // message then shows null.
        if (!"layout/fragment_al_pick_material_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
                    + view.getTag());
        }
        return new AlPickMaterialBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
