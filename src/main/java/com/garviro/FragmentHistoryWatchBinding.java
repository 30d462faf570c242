/*
 * Gives typed, final fields for the views of the fragment_history_watch layout. The static table
 * assigns four view ids to slots in the array that mapBindings fills from the view tree. Slot 0
 * holds the root, and the constructor casts each slot into its field. The layout declares no
 * variables, so a rebind only clears the dirty flag.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentHistoryWatchBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the slot that mapBindings writes this view into. Slot 0 belongs to the
        // root, so numbering starts at 1.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.loading_progress, 3);
        sViewsWithIds.put(R.id.rcUserCount, 4);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ProgressActivity loadingProgress;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView userCountList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentHistoryWatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 5 is the highest slot in the table, 4, plus one. Adding an id to the table
        // means raising this count with it.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.loadingProgress = (ProgressActivity) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root entry's tag is cleared once mapping is done. The field is private, so callers
        // reach the root through getRoot().
        this.rootLayout.setTag(null);
        this.userCountList = (RecyclerView) bindings[4];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings tests only for nonzero, so storing 1 over the initial -1L still
            // reports pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a invalidateAll that lands in between is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentHistoryWatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant makes an untagged view compare false instead of throwing
        // NullPointerException. It then reaches the RuntimeException just as a wrongly tagged view
        // does.
        if (!"layout/fragment_history_watch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryWatchBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
