/*
 * Wraps the root of a layout and three children, a SwipeRefreshLayout, a ProgressActivity and a
 * RecyclerView, in typed fields. The static map gives the three child ids slots 1 to 3.
 * mapBindings builds a four-slot array with the root at slot 0, and the constructor casts each
 * slot to its field. invalidateAll, hasPendingBindings and executeBindings share one dirty flag
 * under this object's lock. No variables or observed fields exist, so a rebind only clears that
 * flag.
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

public class FragmentSaHistoryPartsMaintainBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Initialised with all bits set; the constructor's invalidateAll() replaces it with 0x1.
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
        // loading_progress takes slot 2, which the constructor casts to ProgressActivity for
        // progressView.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentSaHistoryPartsMaintainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.progressView = (ProgressActivity) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root; its tag is cleared here before setRootTag(root) links it to this
        // binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            // Requested after the lock is released, so only the flag write is synchronized.
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock, so it sees the last write made by invalidateAll() or executeBindings().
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
            // Zeroed in the same locked step as the read, so a concurrent invalidateAll() is
            // either cleared here or stays set afterwards.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSaHistoryPartsMaintainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects untagged views and views with any other tag by throwing.
        if (!"layout/fragment_sa_history_parts_maintain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaHistoryPartsMaintainBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no fields are observed.
        return false;
    }
}
