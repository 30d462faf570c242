/*
 * Holds a typed reference to one RecyclerView in the layout tagged layout/item_calender_month_0,
 * found under a LinearLayout root. bind() verifies the tag, and the constructor resolves a
 * two-slot array with mapBindings(), casts both slots, clears the root tag and attaches itself to
 * the root. The shared mDirtyFlags word is guarded by synchronized(this); invalidateAll() sets it
 * and executeBindings() clears it.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemCalenderMonthBinding extends android.databinding.ViewDataBinding
 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerCalenderMonth;
    /**
     * Starts at -1, which is nonzero, so a rebind counts as pending until executeBindings() stores
     * 0.
     */
    private long mDirtyFlags = -1L;

    static  {
        sViewsWithIds = new SparseIntArray();
        // The id R.id.recyCalenderItem fills slot 1, which the constructor stores as
        // recyclerCalenderMonth.
        sViewsWithIds.put(R.id.recyCalenderItem, 1);
    }

    public ItemCalenderMonthBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The array size 2 covers the root at slot 0 and the RecyclerView at slot 1. A view that
        // is not found leaves null.
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout)bindings[0];
        // Clears the layout tag once mapBindings() has read it.
        rootLayout.setTag(null);
        recyclerCalenderMonth = (RecyclerView)bindings[1];
        // Attaches this binding to the root view so that it can be looked up from there.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized(this) {

                // A single flag covers the layout, which binds nothing.
                mDirtyFlags = 1L;

        }

        // Called outside the lock. The rebind pass ends in executeBindings().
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
            // Read and reset happen together under the lock, so a later invalidateAll() is kept
            // for the next pass.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ItemCalenderMonthBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        boolean matches;
        // A null tag compares unequal here, so the method throws instead of constructing.
        if("layout/item_calender_month_0".equals(tag))
            matches = true;
        else
            matches = false;
        if(matches)
            return new ItemCalenderMonthBinding(bindingComponent, view);
        else
            throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
