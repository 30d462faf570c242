/*
 * Binds fragment_study_home: a RelativeLayout root holding a SwipeRefreshLayout, a
 * ProgressActivity and a RecyclerView. The static table maps the three ids to slots 1 to 3, and
 * mapBindings returns a four-slot array that the constructor casts into fields. bind() first
 * checks that the root carries the expected tag. A dirty-flag word shared under the instance lock
 * lets hasPendingBindings() report whether the pass requested by invalidateAll() has run yet.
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
import android.widget.RelativeLayout;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class StudyHomeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ProgressActivity loadingProgress;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        // The id loading_progress fills the field loadingProgress.
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public StudyHomeBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: slot 0 for the root plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        // Slot 2 must hold a ProgressActivity from the imported library; any other type throws
        // ClassCastException here.
        this.loadingProgress = (ProgressActivity) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind() matched, once mapping has used it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refresh = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used. It is written under the lock before requestRebind() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the field begins at -1, and stays true until executeBindings()
            // zeroes it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset form one locked step, so a concurrent invalidation is either
            // consumed now or left pending.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StudyHomeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // A null or mismatched tag throws with the tag value in the message.
        if (!"layout/fragment_study_home_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new StudyHomeBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
