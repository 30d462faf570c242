/*
 * Binds the views of the fragment_wk_edit_add_project_three layout, including a swipe-refresh
 * container, a progress view and a list, to typed fields. bind() checks the root's layout tag
 * before it constructs the binding. The constructor fills the fields from the slots that
 * mapBindings returns, following the id table in the static block. A single dirty flag, read and
 * written under this instance's lock, links invalidateAll(), hasPendingBindings() and
 * executeBindings(). Nothing is bound to data.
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

public class EditAddProjectThreeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means no rebind is pending, and any other value means one is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final ProgressActivity loadingProgress;
    @NonNull
    public final RecyclerView rcAddProject;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvAddProjectFinish;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final RelativeLayout vBack;

    static {
        sViewsWithIds.put(R.id.vBack, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.tvTitleName, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        // The resource id is R.id.loading_progress, and its slot 6 is cast into loadingProgress.
        sViewsWithIds.put(R.id.loading_progress, 6);
        sViewsWithIds.put(R.id.rcAddProject, 7);
        sViewsWithIds.put(R.id.tvAddProjectFinish, 8);
    }

    public EditAddProjectThreeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // The count of 9 covers the root plus slots 1 to 8, and tvAddProjectFinish uses slot 8,
        // the highest.
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.llBack = (LinearLayout) bindings[3];
        this.loadingProgress = (ProgressActivity) bindings[6];
        this.rcAddProject = (RecyclerView) bindings[7];
        this.refresh = (SwipeRefreshLayout) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag. Calling bind() again on this view then fails its tag
        // check.
        this.rootLayout.setTag(null);
        this.tvAddProjectFinish = (TextView) bindings[8];
        this.tvTitleName = (TextView) bindings[4];
        this.vBack = (RelativeLayout) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending until executeBindings() resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only a flag of exactly zero turns the result to false.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is all this does, because there are no expressions to evaluate or
            // views to update.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EditAddProjectThreeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a null tag or another layout's tag reaches the RuntimeException instead of
        // being bound.
        if ("layout/fragment_wk_edit_add_project_three_0".equals(view.getTag())) {
            return new EditAddProjectThreeFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never reports a change.
        return false;
    }
}
