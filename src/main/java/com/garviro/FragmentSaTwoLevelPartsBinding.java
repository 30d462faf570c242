/*
 * Holds typed references to the views of the layout tagged "layout/fragment_sa_two_level_parts_0"
 * and tracks whether a rebind is pending. The static table assigns seven view ids to slots 1 to 7.
 * The constructor has mapBindings fill an eight-slot array from the root and then casts each slot
 * into a field. Construction ends with invalidateAll(), which raises the dirty flag and requests a
 * rebind, and executeBindings() later only lowers it. bind() is the way in for an already inflated
 * view, and it refuses a root whose tag differs.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

/**
 * View holder for "layout/fragment_sa_two_level_parts_0". It matches TwoLevelBinding except that
 * progressLayout takes index 5.
 */
public class FragmentSaTwoLevelPartsBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included bound layouts for mapBindings to wire up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block and shared by every instance. Slot 0 is absent because
     * mapBindings puts the tagged root there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button confirm;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ProgressActivity progressLayout;
    /**
     * Starting at -1, which is nonzero, makes hasPendingBindings() true before the constructor calls
     * invalidateAll().
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;

    // view id -> index in the mapped views array
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        // Inserting progressLayout at 5 shifts confirm and recyclerView to 6 and 7, so swipeRefreshLayout
        // sits at 4 rather than 5.
        sViewsWithIds.put(R.id.loadingProgress, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public FragmentSaTwoLevelPartsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: index 0 plus the seven ids in sViewsWithIds. Each cast below must match the
        // widget type at that slot, or construction throws ClassCastException.
        Object[] views = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.confirm = (Button) views[6];
        this.back = (ImageView) views[2];
        this.progressLayout = (ProgressActivity) views[5];
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the layout tag that bind() checks, so passing this same root to bind() again
        // throws.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) views[7];
        this.swipeRefreshLayout = (SwipeRefreshLayout) views[4];
        this.rlTitle = (RelativeLayout) views[1];
        this.tvTitle = (TextView) views[3];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only this one bit is ever set here, and hasPendingBindings() only tests for nonzero.
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so this object's monitor is not held while the base
        // class schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void executeBindings() {
        // The read and reset share a lock with invalidateAll(). A concurrent invalidation
        // therefore lands either before the reset, where it is consumed here, or after it, where
        // it stays pending with its own rebind request.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaTwoLevelPartsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag also fails, and the message then reads "view tag isn't correct on
        // view:null".
        if (!"layout/fragment_sa_two_level_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaTwoLevelPartsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so there is no field to track and
        // false is returned for any input.
        return false;
    }
}
