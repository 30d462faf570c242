/*
 * Binds the fragment_month layout: a TabLayout and a ViewPager are found by id into slots 1 and 2,
 * and the root fills slot 0 of a 3-slot array built by the base class. bind() checks the root's
 * layout tag first, and the dirty flag only records whether a rebind is pending, since there are
 * no variables.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class FragmentMonthBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes into the field tabConcer and slot 2 into viewPager; the constructor links
        // ids to fields only through these numbers.
        sViewsWithIds.put(R.id.tbConcer, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabConcer;
    @NonNull
    public final ViewPager viewPager;
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings() zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMonthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a later bind() on this view fail its check.
        this.rootLayout.setTag(null);
        this.tabConcer = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 1 replaces the initial -1, and either nonzero value keeps hasPendingBindings() true.
            mDirtyFlags = 1;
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
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMonthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Equals is called on the literal, so a null tag throws this RuntimeException.
        if(!"layout/fragment_month_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMonthBinding(bindingComponent, view);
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
