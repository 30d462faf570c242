/*
 * Exposes a TabLayout and a SlideViewPager under a RelativeLayout root tagged
 * "layout/fragment_shop_datanew_0" as typed fields. bind() verifies the tag and then constructs.
 * The constructor maps three slots through sViewsWithIds and casts them. A lock-guarded dirty flag
 * is the only state that changes, and setVariable and onFieldChange accept nothing.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.garviro.project_base_config.widget.SlideViewPager;

public class ShopDataNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tbShopDate;
    @NonNull
    public final SlideViewPager vpShopDate;
    /**
     * Set to -1 by the constructor; after that it changes only inside synchronized (this), to 1 by
     * invalidateAll and to 0 by executeBindings().
     */
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbShopDate, 1);
        // Ids fill slots 1 and 2, and slot 0 is the root, which gives the count of 3.
        sViewsWithIds.put(R.id.vpShopDate, 2);
    }
    public ShopDataNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nonzero at once, so hasPendingBindings() is true before invalidateAll runs.
        this.dirtyFlags = -1;
        // Each view whose id is in sViewsWithIds lands at its mapped slot, and the casts below
        // must match the layout's view classes.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag means a second bind() on this view throws.
        this.rootLayout.setTag(null);
        this.tbShopDate = (TabLayout) bindings[1];
        this.vpShopDate = (SlideViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings() runs.
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, with the flag already 1.
        requestRebind();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings() return false until invalidateAll runs again.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopDataNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_shop_datanew_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopDataNewBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
