/*
 * Binds the user-list layout's views to typed fields. Ten view ids map to the slots 1 to 10. The
 * constructor has mapBindings collect an 11-slot array, casts each slot, clears the tag of the
 * root at slot 0 and attaches this binding to the root. No variables or observed fields exist, so
 * the dirty flag only tracks a requested pass. bind accepts only a root tagged for this layout.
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
import android.widget.RelativeLayout;

import com.garviro.project_base_config.widget.IamgeView.CircleImageView;
import com.garviro.project_base_config.widget.SwipeRecyclerView;
import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentUserSaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.lltop maps to slot 1, which becomes topLayout, and R.id.CivHeadPhoto maps
     * to slot 2, which becomes headPhoto.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CircleImageView headPhoto;
    @NonNull
    public final ImageView addUserIcon;
    @NonNull
    public final ImageView contactIcon;
    @NonNull
    public final ImageView guideIcon;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ProgressActivity loadingProgress;
    /**
     * The root at slot 0; it is private and only used to clear its tag.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final SwipeRecyclerView userCountList;
    @NonNull
    public final RecyclerView userTitleList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Nonzero while a pass is pending: -1 initially, 1 after the constructor's invalidateAll, 0
     * after executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.lltop, 1);
        sViewsWithIds.put(R.id.CivHeadPhoto, 2);
        sViewsWithIds.put(R.id.ivContact, 3);
        sViewsWithIds.put(R.id.llSearch, 4);
        sViewsWithIds.put(R.id.rcUserTitle, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.loading_progress, 7);
        sViewsWithIds.put(R.id.rcUserCount, 8);
        sViewsWithIds.put(R.id.ivAddUser, 9);
        sViewsWithIds.put(R.id.ivGuide, 10);
    }

    public FragmentUserSaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 11 is slot 0 for the root plus the ten slots in the table.
        Object[] views = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);

        this.headPhoto = (CircleImageView) views[2];
        this.addUserIcon = (ImageView) views[9];
        this.contactIcon = (ImageView) views[3];
        this.guideIcon = (ImageView) views[10];
        this.searchLayout = (LinearLayout) views[4];
        this.topLayout = (LinearLayout) views[1];
        this.loadingProgress = (ProgressActivity) views[7];
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the root's tag, which bind has already compared with the layout tag string.
        this.rootLayout.setTag(null);
        // rcUserCount must be the project's SwipeRecyclerView, while rcUserTitle is cast to a
        // plain RecyclerView; either mismatch throws ClassCastException.
        this.userCountList = (SwipeRecyclerView) views[8];
        this.userTitleList = (RecyclerView) views[5];
        this.refreshLayout = (SwipeRefreshLayout) views[6];
        setRootTag(view);
        // Schedules the first pass at construction by setting the flag and requesting a rebind.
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
        // Reads and resets the flags in one locked step, so a invalidateAll arriving later is kept for
        // the next pass. No expressions are bound here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentUserSaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or one naming another layout such as "layout/fragment_user_search_sa_0",
        // throws RuntimeException before construction.
        if (!"layout/fragment_user_sa_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserSaBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call reports no change.
        return false;
    }
}
