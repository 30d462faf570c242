/*
 * Wraps the fragment_sa_produce_list layout's root, a RecyclerView and a ProgressActivity view in
 * typed fields. bind() accepts a view only if its tag matches that layout's string, and the
 * constructor then fills a three-slot array with mapBindings and casts each slot. invalidateAll()
 * sets mDirtyFlags to 1 and requests a rebind, and executeBindings() resets the flags to 0, each
 * under this object's monitor.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentSaProduceListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressActivity progressView;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings() is true from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.loadingProgress, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentSaProduceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Size 3 covers the root at slot 0, R.id.loadingProgress at slot 1 and R.id.recyclerView
        // at slot 2.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        // The view at R.id.loadingProgress must be a ProgressActivity, or this cast throws
        // ClassCastException.
        this.progressView = (ProgressActivity) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static FragmentSaProduceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sa_produce_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaProduceListBinding(bindingComponent, view);
    }

    /**
     * Flag 1 is written under the lock before requestRebind() runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // After this reset, hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
