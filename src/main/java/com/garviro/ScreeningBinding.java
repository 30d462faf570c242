package com.garviro;

import android.databinding.d;
import android.databinding.k;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds view references for the layout tagged "layout/fragment_screening_0": a back image and a
 * RecyclerView under a LinearLayout root.
 */
public class ScreeningBinding extends k {
    @Nullable
    private static final b sIncludes = null;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rcScreening;
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rcScreening, 2);
    }
    public ScreeningBinding(@NonNull d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 3 slots: index 0 for rootLayout, and 1 and 2 for the two ids in sViewsWithIds.
        Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.rcScreening = (RecyclerView) bindings[2];
        a(root);
        markAllDirty();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markAllDirty() {
        synchronized (this) {
            // Any nonzero value makes c() return true until b() resets it to 0.
            this.dirtyFlags = 1;
        }
        e();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void b() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ScreeningBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        // Only this exact tag is accepted. A null or different tag throws.
        if (!"layout/fragment_screening_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreeningBinding(bindingComponent, view);
    }
}
