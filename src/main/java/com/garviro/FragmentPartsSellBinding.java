/*
 * Gives typed access to a layout made of a SwipeRefreshLayout, a custom PartsProgressBar, an
 * image, a plain View and two RecyclerViews inside relative layouts. Its static table fixes eight
 * view ids to slots 1 to 8. The constructor maps the tree into a nine-slot array, casts each slot
 * and attaches itself to the root. A lock-guarded long of dirty flags is the only state shared by
 * invalidateAll(), hasPendingBindings() and executeBindings(). Nothing is bound, so the flags only
 * go from -1L to 1 to 0.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garviro.project_base_config.widget.shopData.PartsProgressBar;

public class FragmentPartsSellBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rePartsView, 2);
        sViewsWithIds.put(R.id.partsProgressBar, 3);
        sViewsWithIds.put(R.id.rlList, 4);
        sViewsWithIds.put(R.id.imPartsArrow, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.rcPartsSellHide, 7);
        sViewsWithIds.put(R.id.rcPartsSellShow, 8);
    }
    // views
    @NonNull
    public final ImageView imPartsArrow;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final PartsProgressBar partsProgressBar;
    @NonNull
    public final RecyclerView rcPartsSellHide;
    @NonNull
    public final RecyclerView rcPartsSellShow;
    @NonNull
    public final RelativeLayout rePartsView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlList;
    /**
     * Starts at -1L, so hasPendingBindings() reports pending work from the moment the object
     * exists; only executeBindings() brings it to 0.
     */
    private long mDirtyFlags = -1L;


    public FragmentPartsSellBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover the root at 0 and the table's highest slot, 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imPartsArrow = (ImageView) bindings[5];
        this.line = (View) bindings[6];
        this.root = (RelativeLayout) bindings[0];
        // Removing the layout tag makes a second bind() on this root fail its tag check.
        this.root.setTag(null);
        this.partsProgressBar = (PartsProgressBar) bindings[3];
        this.rcPartsSellHide = (RecyclerView) bindings[7];
        this.rcPartsSellShow = (RecyclerView) bindings[8];
        this.rePartsView = (RelativeLayout) bindings[2];
        // Slot 1 must hold the support SwipeRefreshLayout or a subclass, or this cast throws
        // ClassCastException.
        this.refresh = (SwipeRefreshLayout) bindings[1];
        this.rlList = (RelativeLayout) bindings[4];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with a single pending bit, then calls requestRebind() outside the
     * lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // true while the dirty flags are still set
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // nothing is bound here; only the dirty flags are cleared
            long dirtyFlags = mDirtyFlags;
            // Trace: 1 after the constructor becomes 0, so hasPendingBindings() returns false
            // until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPartsSellBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or any tag other than this exact literal throws a RuntimeException naming the
        // tag found.
        if (!"layout/fragment_parts_sell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartsSellBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
