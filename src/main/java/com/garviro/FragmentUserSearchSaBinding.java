/*
 * Binds the user-search layout's views to typed fields. Eight view ids map to the slots 1 to 8.
 * The constructor has mapBindings collect a 9-slot array, casts each slot, clears the tag of the
 * root at slot 0 and attaches this binding to the root. There are no variables or observed fields,
 * so the dirty flag only records whether a pass was requested. bind guards construction with a
 * check of the root's layout tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.SwipeRecyclerView;
import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentUserSearchSaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.etSearch maps to slot 2, which the constructor casts to searchEdit.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView cleanIcon;
    @NonNull
    public final ProgressActivity loadingProgress;
    /**
     * The root at slot 0; it is private and used only to clear its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SwipeRecyclerView userCountList;
    @NonNull
    public final RecyclerView userTitleList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView backText;
    /**
     * Nonzero while a pass is pending: -1 initially, 1 after the constructor's invalidateAll, 0
     * after executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivClean, 3);
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.rcUserTitle, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.loading_progress, 7);
        sViewsWithIds.put(R.id.rcUserCount, 8);
    }

    public FragmentUserSearchSaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 9 is slot 0 for the root plus slots 1 to 8 from the table.
        Object[] views = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);

        this.searchEdit = (EditText) views[2];
        this.backIcon = (ImageView) views[1];
        this.cleanIcon = (ImageView) views[3];
        this.loadingProgress = (ProgressActivity) views[7];
        this.rootLayout = (LinearLayout) views[0];
        // Clears the root's tag after bind has checked it.
        this.rootLayout.setTag(null);
        // Slot 8 must be the project's SwipeRecyclerView, while slot 5 is a plain RecyclerView.
        this.userCountList = (SwipeRecyclerView) views[8];
        this.userTitleList = (RecyclerView) views[5];
        this.refreshLayout = (SwipeRefreshLayout) views[6];
        this.backText = (TextView) views[4];
        // Stores this binding on the root view once all fields are assigned.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the flag is set and outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags together under the lock, so no invalidateAll call is lost between
        // them. No expressions are applied.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentUserSearchSaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag "layout/fragment_user_search_sa_0" passes; a null tag or any other tag
        // throws RuntimeException carrying that tag.
        if (!"layout/fragment_user_search_sa_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserSearchSaBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No binding variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every call reports no change.
        return false;
    }
}
