/*
 * Wraps an inflated layout as a data binding with no variables, giving fields for its eight
 * id-bearing views and the root, among them a SwipeRefreshLayout, a ProgressActivity and a
 * RecyclerView. After bind() checks the root's layout tag, the constructor lets mapBindings fill a
 * 9-entry array by the slots in sViewsWithIds, casts each entry into a field, tags the root and
 * calls invalidateAll(). mDirtyFlags is the only mutable state, guarded by the instance lock, and
 * executeBindings() only clears it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentSaEditAddProjectTwoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 go to the ids below, and slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vBack, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.tvTitleName, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.loading_progress, 6);
        sViewsWithIds.put(R.id.rcAddProject, 7);
        sViewsWithIds.put(R.id.tvAddProjectFinish, 8);
    }

    // views
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final ProgressActivity loadingProgress;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rcAddProject;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAddProjectFinish;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final RelativeLayout vBack;

    /**
     * Every bit is set initially, so hasPendingBindings() is true before invalidateAll() first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSaEditAddProjectTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 entries hold slots 0 to 8; any new id needs a higher slot and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llBack = (LinearLayout) bindings[3];
        // loadingProgress reads R.id.loading_progress and refreshLayout R.id.refresh; a cast not
        // matching the layout's view type throws ClassCastException.
        this.loadingProgress = (ProgressActivity) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, so the layout tag bind() looks for is no
        // longer on this root.
        this.rootLayout.setTag(null);
        this.rcAddProject = (RecyclerView) bindings[7];
        this.refreshLayout = (SwipeRefreshLayout) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.tvAddProjectFinish = (TextView) bindings[8];
        this.tvTitleName = (TextView) bindings[4];
        this.vBack = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Last step of construction, so the requested rebind finds every field assigned.
        invalidateAll();
    }

    /**
     * Sets a single dirty bit under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invoked outside the synchronized block so the lock is not held while a rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting together under the lock keeps a bit from a concurrent
            // invalidateAll() for this pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaEditAddProjectTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails as well, since equals is called on the literal.
        if (!"layout/fragment_sa_edit_add_project_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaEditAddProjectTwoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
