/*
 * Gives typed access to seven views, two of them RecyclerViews, under a RelativeLayout root tagged
 * "layout/fragment_sa_order_ait_show_0". The static block numbers the ids 1 to 7. The constructor
 * copies those slots from mapBindings into fields and then invalidates, and executeBindings() only
 * clears the dirty bit because nothing is bound.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaOrderAitShowBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rcAitShow;
    @NonNull
    public final RecyclerView rcDiagnoseShow;
    @NonNull
    public final TextView tvAitShow;
    @NonNull
    public final TextView tvDiagnoseShow;
    @NonNull
    public final View view;

    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tvAitShow, 4);
        sViewsWithIds.put(R.id.rcAitShow, 5);
        sViewsWithIds.put(R.id.tvDiagnoseShow, 6);
        sViewsWithIds.put(R.id.rcDiagnoseShow, 7);
    }
    public FragmentSaOrderAitShowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is one past the highest slot, 7 (rcDiagnoseShow).
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.layout1 = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 holds the root itself; its layout tag is cleared here, and setRootTag() then
        // stores this binding on it.
        this.rootLayout.setTag(null);
        // Slots 5 and 7 must hold the support-library RecyclerView imported above, or these casts
        // throw ClassCastException.
        this.rcAitShow = (RecyclerView) bindings[5];
        this.rcDiagnoseShow = (RecyclerView) bindings[7];
        this.tvAitShow = (TextView) bindings[4];
        this.tvDiagnoseShow = (TextView) bindings[6];
        this.view = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the flags rather than adding to them, leaving only bit 0x1 set; requestRebind()
     * follows outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * For example, passing the root of the order-info layout, tagged
     * "layout/fragment_sa_order_info_0", throws here instead of failing later in a cast.
     */
    @NonNull
    public static FragmentSaOrderAitShowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sa_order_ait_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaOrderAitShowBinding(bindingComponent, view);
    }

    /**
     * Every variable is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
