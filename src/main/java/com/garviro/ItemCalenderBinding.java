/*
 * Holds a typed reference to the single RecyclerView inside the layout tagged
 * layout/item_calender_0, plus its LinearLayout root. bind() checks that tag, and the constructor
 * resolves a two-slot array through mapBindings(). It then clears the root tag and attaches itself
 * to the root. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll() and cleared
 * by executeBindings().
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemCalenderBinding extends android.databinding.ViewDataBinding
 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerCalenderItem;
    /**
     * -1 is nonzero, so hasPendingBindings() stays true until executeBindings() sets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    static  {
        // One id fills slot 1, and the root is slot 0, hence the 2 passed to mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyCalenderItem, 1);
    }

    public ItemCalenderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // If R.id.recyCalenderItem is not found, slot 1 stays null.
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout)bindings[0];
        // Clears the root's layout tag after mapping.
        rootLayout.setTag(null);
        // The cast throws ClassCastException if slot 1 is not a RecyclerView.
        recyclerCalenderItem = (RecyclerView)bindings[1];
        // Links this binding to the root view so that it can be retrieved from it.
        setRootTag(view);
        // Starts dirty and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized(this) {

                // 1 is the only flag in use, because nothing is bound.
                mDirtyFlags = 1L;

        }

        // Requested after the lock is released. The pass it schedules calls executeBindings().
        requestRebind();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    protected void executeBindings() {

        synchronized(this) {
            // Capturing and clearing under one lock preserves an invalidateAll() that arrives
            // afterwards.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ItemCalenderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        boolean matches;
        // Literal-first equals() returns false for a null tag, so an untagged view goes to the
        // throw.
        if("layout/item_calender_0".equals(tag))
            matches = true;
        else
            matches = false;
        if(matches)
            return new ItemCalenderBinding(bindingComponent, view);
        else
            throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (0 was passed to super), so this reports no change.
        return false;
    }
}
