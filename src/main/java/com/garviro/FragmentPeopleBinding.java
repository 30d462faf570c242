/*
 * Wraps the views of the fragment_people layout in typed fields, so callers reach nine views
 * through fields instead of looking them up. bind() checks the root view's tag, then the
 * constructor has mapBindings fill a nine-slot array from sViewsWithIds and casts each slot into
 * its field. Construction ends with invalidateAll(), which marks the binding dirty and asks for a
 * rebind, and executeBindings() later clears the mark. invalidateAll, hasPendingBindings and
 * executeBindings all share mDirtyFlags, and each reads or writes it while holding this object's
 * monitor.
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
import android.widget.TextView;

public class FragmentPeopleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root, so the
     * ids use slots 1 and up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView calendarImage;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView rankingList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings() is true before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.relTop, 1);
        sViewsWithIds.put(R.id.imPeopleCalendar, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rlPeopleContent, 5);
        sViewsWithIds.put(R.id.rcPeopleRanking, 6);
        sViewsWithIds.put(R.id.rlEmpty, 7);
        sViewsWithIds.put(R.id.imageEmpty, 8);
    }

    public FragmentPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 9 is one more than the highest slot, 8, used in the static block. For example,
        // R.id.tvDate maps to slot 3, so bindings[3] becomes dateText.
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.calendarImage = (ImageView) bindings[2];
        this.dateText = (TextView) bindings[3];
        this.emptyImage = (ImageView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout string that bind() compares, before
        // setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.rankingList = (RecyclerView) bindings[6];
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.topLayout = (RelativeLayout) bindings[1];
        this.emptyLayout = (RelativeLayout) bindings[7];
        this.contentLayout = (RelativeLayout) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static FragmentPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals(null) is false, and the message then ends in
        // "null" instead of a tag string.
        if (!"layout/fragment_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPeopleBinding(bindingComponent, view);
    }

    /**
     * Flag 1 is written under the lock before requestRebind() is called.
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
