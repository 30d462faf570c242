/*
 * Gives typed access to a layout's root, a SwipeRefreshLayout, a ProgressActivity and a
 * RecyclerView. Three view ids are registered in the static map. mapBindings fills a four-slot
 * array with the root in slot 0, and the constructor casts each slot to its field. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under this object's lock;
 * setVariable and onFieldChange accept nothing, so a rebind changes no view.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentFindBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Shared by every instance and filled once by the static block; mapBindings uses it to place
     * each view with a listed id in its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set until the constructor's invalidateAll() call resets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ProgressActivity progressView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    static {
        // These ids map to slots 1 to 3; slot 0 is the root, which gives the count of 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentFindBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of local fields this binding observes, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        // If the view in a slot is of a different type, this cast throws ClassCastException.
        this.progressView = (ProgressActivity) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as it is built.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            // Runs after the lock is released, so only the flag write holds this binding's
            // monitor.
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as invalidateAll() and executeBindings(), so a write from either is seen whole.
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
            // The snapshot and the clear happen in one locked step, so hasPendingBindings() returns false
            // afterwards until invalidateAll() runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentFindBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; any other tag, including null, throws before a
        // binding is made.
        if (!"layout/fragment_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the class stores no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
