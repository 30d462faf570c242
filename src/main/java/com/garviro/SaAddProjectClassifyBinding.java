/*
 * Holds four id-bearing views of one layout in fields: two RelativeLayouts, a TextView and a
 * RecyclerView, under a RelativeLayout root. bind checks the root's tag, and the constructor then
 * fills a five-slot array with mapBindings and casts each slot. After that it clears the root's
 * plain tag, links the binding to the root and marks it dirty. executeBindings only clears that
 * mark, because no variables exist.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SaAddProjectClassifyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;
    public final RecyclerView rcAddPeople;
    public final RelativeLayout rlTitle;
    public final TextView tvTitle;
    public final RelativeLayout vBack;

    private long mDirtyFlags = -1L;

    static {
        // Slots follow the put order: vBack is slot 1, rlTitle slot 2, tvTitle slot 3 and
        // rcAddPeople slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBack, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rcAddPeople, 4);
    }

    public SaAddProjectClassifyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: the root at 0 and the four ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root, so bind throws if it is later passed this view.
        this.rootLayout.setTag(null);
        this.rcAddPeople = (RecyclerView) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.vBack = (RelativeLayout) bindings[1];
        // Links this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The mark stays nonzero until executeBindings resets it, so hasPendingBindings
            // reports true in between.
            mDirtyFlags = 1;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SaAddProjectClassifyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or any other string throws a RuntimeException, and no binding
        // is made.
        if (!"layout/fragment_sa_add_project_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaAddProjectClassifyBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
