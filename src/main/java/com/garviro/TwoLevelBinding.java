/*
 * Holds typed references to the views of the layout tagged "layout/fragment_sa_two_level_0": a
 * title bar with back, title and select-all texts, a pull-to-refresh container, a list and a
 * confirm button. Seven ids map to slots 1 to 7, and the constructor casts the eight-slot array
 * from mapBindings into fields. Construction finishes with invalidateAll(), which sets the dirty
 * flag and asks for a rebind. executeBindings() then only clears the flag. bind() refuses any view
 * whose tag is not this layout's.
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

/**
 * View holder for "layout/fragment_sa_two_level_0". Its swipeRefresh is a SwipeRefreshLayout mapped at
 * index 5.
 */
public class TwoLevelBinding extends ViewDataBinding {
    /**
     * Null: nothing bound is included in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block. Each instance passes it to mapBindings unchanged.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ImageView imageBack;
    /**
     * The initial -1 is nonzero, so hasPendingBindings() reports dirty until executeBindings() runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final TextView tvTitle;

    // view id -> index in the mapped views array
    static {
        // Slot order here is not field order: the constructor reads slots by number.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // R.id.tvAll at slot 4 is read into tvSelectAll, and R.id.btnConfirm at slot 6 into
        // nextButton as a Button.
        sViewsWithIds.put(R.id.tvAll, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public TwoLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: 0 for the root plus slots 1 to 7. A mismatch between a cast and the inflated
        // widget type throws ClassCastException here.
        Object[] views = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.nextButton = (Button) views[6];
        this.imageBack = (ImageView) views[2];
        this.rootLayout = (RelativeLayout) views[0];
        // Strips the layout tag, so calling bind() on this root a second time throws.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) views[7];
        this.swipeRefresh = (SwipeRefreshLayout) views[5];
        this.rlTitle = (RelativeLayout) views[1];
        this.tvSelectAll = (TextView) views[4];
        this.tvTitle = (TextView) views[3];
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Called once all fields are set, so the scheduled rebind works on a complete object.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writes 1 under the lock that hasPendingBindings() and executeBindings() also take.
            this.mDirtyFlags = 1;
        }
        // The rebind request is made after the lock is dropped.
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
        // Reading and zeroing in one critical section means a concurrent invalidateAll() is either
        // wiped by this reset or left pending with its own request.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TwoLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails the same way, and "null" appears in the message.
        if (!"layout/fragment_sa_two_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwoLevelBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was told there are 0 observed fields, so false is returned for any field.
        return false;
    }
}
