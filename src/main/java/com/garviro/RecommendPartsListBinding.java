/*
 * Exposes the views of a list screen as typed public fields: a back area, a refresh container, a
 * ProgressActivity view and a RecyclerView. bind() checks the root's layout tag, and the
 * constructor maps seven slots through mapBindings() using the id table built in the static block,
 * then marks itself dirty. The class's only mutable field is mDirtyFlags, read and written under
 * the instance lock by invalidateAll(), hasPendingBindings() and executeBindings().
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

public class RecommendPartsListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout llBack;

    /**
     * Typed as ProgressActivity and taken from slot 3. A view of another type under that id would
     * fail the constructor's cast.
     */
    @NonNull
    public final ProgressActivity loadingProgress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView tvLabelParts;

    @NonNull
    public final RelativeLayout vBack;
    /**
     * Starts at -1, so hasPendingBindings() returns true until executeBindings() has run once.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public RecommendPartsListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and six ids at 1 to 6. For example, R.id.recyclerView is put
        // at 6, so bindings[6] becomes recyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llBack = (LinearLayout) bindings[4];
        this.loadingProgress = (ProgressActivity) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after the cast. It held the layout string that bind() matched.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.refresh = (SwipeRefreshLayout) bindings[2];
        this.tvLabelParts = (TextView) bindings[5];
        this.vBack = (RelativeLayout) bindings[1];
        setRootTag(root);
        // The last step, after every field is assigned, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The exact value does not matter, only that it is nonzero when hasPendingBindings()
            // reads it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Clears the dirty flags; this layout has no variables to bind.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecommendPartsListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, reaches the exception below.
        if ("layout/fragment_recommend_parts_list_0".equals(view.getTag())) {
            return new RecommendPartsListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.vBack, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.loadingProgress, 3);
        sViewsWithIds.put(R.id.llBack, 4);
        sViewsWithIds.put(R.id.tvLabelParts, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
