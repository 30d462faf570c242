/*
 * Binds a layout root, a SwipeRefreshLayout, a ProgressActivity and a RecyclerView to typed
 * fields. The static block registers three ids at slots 1 to 3. mapBindings fills a four-slot
 * array with the root at slot 0, and the constructor casts each slot into its field. Under this
 * object's lock, invalidateAll sets a single dirty flag and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it; no view is updated during a rebind.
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

public class FragmentSaHistoryMaintainBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts exist, so null is passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set. The constructor's invalidateAll() call lowers it to 0x1.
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
        // The refresh view takes slot 1, which the constructor later casts to SwipeRefreshLayout
        // for refreshLayout.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentSaHistoryMaintainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.progressView = (ProgressActivity) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag(root) associates this binding with the root.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            // Runs after the lock is dropped.
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, until executeBindings() clears them.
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
            // Reading and zeroing happen in one locked step, so hasPendingBindings() turns false
            // until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSaHistoryMaintainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or not exactly this string throws instead of being bound.
        if (!"layout/fragment_sa_history_maintain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaHistoryMaintainBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
