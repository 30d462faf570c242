/*
 * Exposes the eight id-bearing views of the layout tagged
 * "layout/fragment_wk_edit_add_project_two_0" as final fields, among them a SwipeRefreshLayout, a
 * ProgressActivity from an outside library and a RecyclerView. Construction maps the view tree
 * once into a nine-slot array, casts each slot, clears the root's layout tag and queues a first
 * rebind. dirtyFlags, read and written only under the instance lock, is the sole state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.garviro;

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

public class WkEditAddProjectTwoBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final ProgressActivity loadingProgress;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView projectList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView finishText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout backView;
    private long dirtyFlags = -1;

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

    public WkEditAddProjectTwoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is eight mapped ids plus the root; for example R.id.rcAddProject maps to 7, so
        // bindings[7] becomes projectList.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds);
        this.backLayout = (LinearLayout) bindings[3];
        this.loadingProgress = (ProgressActivity) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectList = (RecyclerView) bindings[7];
        this.refreshLayout = (SwipeRefreshLayout) bindings[5];
        this.titleLayout = (RelativeLayout) bindings[2];
        this.finishText = (TextView) bindings[8];
        this.titleText = (TextView) bindings[4];
        this.backView = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Replaces whatever bits were set with a single one meaning redo everything; the
                // lock orders this write with executeBindings clearing the flags.
                dirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so scheduling the rebind does not happen while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WkEditAddProjectTwoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's string, including a root this
        // class has already bound, since the constructor nulls that tag.
        if (!"layout/fragment_wk_edit_add_project_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WkEditAddProjectTwoBinding(bindingComponent, view);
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
