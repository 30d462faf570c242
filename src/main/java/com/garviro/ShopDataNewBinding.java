package com.garviro;

import android.databinding.d;
import android.databinding.k;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.garviro.project_base_config.widget.SlideViewPager;

/**
 * Holds view references for the layout tagged "layout/fragment_shop_datanew_0": a TabLayout and a
 * SlideViewPager under a RelativeLayout.
 */
public class ShopDataNewBinding extends k {
    @Nullable
    private static final b sIncludes = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tbShopDate;
    @NonNull
    public final SlideViewPager vpShopDate;
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbShopDate, 1);
        sViewsWithIds.put(R.id.vpShopDate, 2);
    }
    public ShopDataNewBinding(@NonNull d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 3 slots: rootLayout at index 0, tbShopDate at 1, vpShopDate at 2.
        Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tbShopDate = (TabLayout) bindings[1];
        this.vpShopDate = (SlideViewPager) bindings[2];
        a(root);
        markAllDirty();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean c() {
        synchronized (this) {
            // This is true from construction until b() runs.
            return this.dirtyFlags != 0;
        }
    }

    public void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        e();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void b() {
        synchronized (this) {
            // Clearing the flag makes c() return false until markAllDirty runs again.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopDataNewBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        // A null or non-matching tag throws before any binding object is built.
        if (!"layout/fragment_shop_datanew_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopDataNewBinding(bindingComponent, view);
    }
}
